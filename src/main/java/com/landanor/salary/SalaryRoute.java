/*
 * Route path constants for the salary sending and salary feedback screens, all under /salary.
 */
package com.landanor.salary;

public interface SalaryRoute {

    /**
     * 发工资页面
     */
    String SALARY_HOME = "/salary/home";

    /**
    * 发工资页面
    */
    String SALARY_SEND = "/salary/send";

    /**
     * 反馈页面
     */
    String SALARY_BACK_HOME = "/salary/back/my";

    /**
     * 反馈页面
     */
    String SALARY_BACK_EDITOR = "/salary/back/editor";

}
