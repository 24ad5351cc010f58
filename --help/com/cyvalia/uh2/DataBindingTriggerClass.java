package com.cyvalia.uh2;

/**
 * Declares no fields or methods, so it carries no state or behavior.
 */
public class DataBindingTriggerClass {
}
