package com.vallaria.application;

import roboguice.application.RoboApplication;

/**
 * This the custom application class, which gets called before activity starts
 */

public class VallaRia extends RoboApplication {



}
