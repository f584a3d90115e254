/*
 * Flattens a parameter object into string form fields by reflection, walking its class and its
 * superclasses; the class has a single static method and no state.
 */
package com.telratec.app.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Turns a request parameter object into the form fields of a request.
 */
public class ClassToMap {

    private ClassToMap() {
    }

    /**
     * One entry per instance field of the object's class and its superclasses, keyed by the field
     * name, with the value as text (String.valueOf). Fields that are null, static or transient are
     * left out, e.g. a ReadRecordParam gives {userId=.., userToken=.., newsId=..}. A null object
     * gives an empty map. The map may be changed by the caller.
     */
    public static Map<String, String> objectToMap(Object object) {
        Map<String, String> map = new HashMap<>();
        if (object == null) {
            return map;
        }
        // Starts at the runtime class and stops before Object, so subclass fields are seen first.
        for (Class<?> type = object.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Synthetic fields, such as the reference an inner class keeps to its outer
                // instance, hold no request data and are skipped.
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                // A subclass field hides a superclass field of the same name.
                if (map.containsKey(field.getName())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    // setAccessible lets private fields be read. Primitive fields are boxed and
                    // never null, so an int 0 is still sent as "0".
                    Object value = field.get(object);
                    if (value != null) {
                        // e.g. an Integer 3 gives "3", and any other object gives its toString.
                        map.put(field.getName(), String.valueOf(value));
                    }
                } catch (IllegalAccessException e) {
                    // Wrapped in an unchecked exception, so callers need no catch.
                    throw new IllegalStateException(e);
                }
            }
        }
        return map;
    }
}
