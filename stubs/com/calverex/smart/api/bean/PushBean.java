package com.calverex.smart.api.bean;

/** Stand-in for the app framework's push bean (a parsed push); no caller reads its members. */
public class PushBean {
}
