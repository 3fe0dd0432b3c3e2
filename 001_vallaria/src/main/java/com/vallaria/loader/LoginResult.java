/*
 * Three outcomes of a login attempt, returned by the login loader.
 */
package com.vallaria.loader;

public enum LoginResult {
    SUCCESS, FAILURE, ERROR
}
