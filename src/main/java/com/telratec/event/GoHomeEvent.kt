/*
 * Declares GoHomeEvent, a class with no fields or members, so instances carry only their type.
 */
package com.telratec.event

class GoHomeEvent
