package com.kf.universal.base.web;

/** The parameters handed to the pay web page. */
public class WebParams {
}
