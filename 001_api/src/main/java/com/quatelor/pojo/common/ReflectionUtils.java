package com.quatelor.pojo.common;

import java.lang.reflect.Method;

public class ReflectionUtils {

    /**
     * Calls the public method of that name and argument count on the object.
     */
    public static Object invoke(Object target, String methodName, Object[] args) {
        try {
            for (Method method : target.getClass().getMethods()) {
                if (method.getName().equals(methodName) && method.getParameterCount() == args.length) {
                    return method.invoke(target, args);
                }
            }
            throw new NoSuchMethodException(methodName);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
