/*
 * Declares an empty class that holds no fields, methods or handlers.
 */
package com.zenvonia.spearsmod.init;

public class ModEvents {
}
