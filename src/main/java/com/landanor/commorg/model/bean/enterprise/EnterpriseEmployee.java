/*
 * Employee subclass with no members; it reuses Employee's state and behaviour unchanged.
 */
package com.landanor.commorg.model.bean.enterprise;

import com.landanor.commorg.model.bean.Employee;

public class EnterpriseEmployee extends Employee {
}
