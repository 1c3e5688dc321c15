/*
 * Pairs a safety level string with the time and lecturer set for it. The one-argument constructor
 * fixes only the level and leaves time and lecturer null until the setters run.
 */
package com.landanor.commtrain.model.bean;

import com.landanor.commorg.model.bean.project.Worker;

import java.io.Serializable;
import java.util.Date;

/**
 * 安全教育考核类型封装
 */
public class SafetyType implements Serializable{
    private String safetyLevel;
    private Date time ;
    private Worker lecturer;

    public SafetyType(){

    }

    public SafetyType(String safetyLevel){
        this.safetyLevel = safetyLevel;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public Worker getLecturer() {
        return lecturer;
    }

    public void setLecturer(Worker lecturer) {
        this.lecturer = lecturer;
    }

    public String getSafetyLevel() {
        return safetyLevel;
    }

    public void setSafetyLevel(String safetyLevel) {
        this.safetyLevel = safetyLevel;
    }

}
