/*
 * Route path constants for the safety screens; page_safety holds a %s that must be filled with
 * String.format before use.
 */
package com.landanor.commsafety;

public interface SafetyRoute {

    String page_safety = "%s/web/app/safety";

    String SAFETY_FACE_VERIFY = "/safety/face/verify";

    String SAFETY_FRAGMENT_HOME = "/safety/home/fragment";

    String SAFETY_AUTHORIZE = "/safety/authorize";

    String SAFETY_AUTHORIZEABLE_WORKER = "/safety/authorize/worker";
}
