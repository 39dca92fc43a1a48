/*
 * Declares an empty public class with no fields or methods.
 */
package com.ellenex.mmdb;

public class DataBindingTriggerClass {
}
