/*
 * Declares an empty class with no fields or methods.
 */
package com.quavarix.loosrun.entity;

public class QuitRegisterWay {

}
