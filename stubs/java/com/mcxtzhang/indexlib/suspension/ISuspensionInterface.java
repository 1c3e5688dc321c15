// Stand-in for SuspensionIndexBar (com.mcxtzhang.indexlib, not served by any registry): an item that may show a sticky header.
package com.mcxtzhang.indexlib.suspension;

public interface ISuspensionInterface {
    boolean isShowSuspension();

    String getSuspensionTag();
}
