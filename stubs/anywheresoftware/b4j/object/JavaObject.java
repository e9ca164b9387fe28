// Stands in for the JavaObject library (anywheresoftware.b4j.object.JavaObject): calls methods, constructors and
// fields of any Java object or class by name through java.lang.reflect, and makes interface proxies that raise
// events (CreateEvent).
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;

public class JavaObject extends AbsObjectWrapper<Object> {
    /** Wraps a class: RunMethod and GetField then reach its static members. */
    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(findClass(className));
        return this;
    }

    public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
        Class<?> c = findClass(className);
        Object[] a = args == null ? new Object[0] : args;
        for (Constructor<?> k : c.getConstructors()) {
            Object[] conv = convert(k.getParameterTypes(), a);
            if (conv != null) {
                setObject(unwrap(() -> k.newInstance(conv)));
                return this;
            }
        }
        throw new NoSuchMethodException("No constructor of " + className + " for " + a.length + " arguments");
    }

    /** Wraps the context of the BA (the application's for a process BA, the activity's for an activity BA). */
    public JavaObject InitializeContext(BA ba) {
        setObject(ba.context);
        return this;
    }

    public Object RunMethod(String name, Object[] args) throws Exception {
        Object target = getObject();
        boolean isStatic = target instanceof Class;
        Class<?> c = isStatic ? (Class<?>) target : target.getClass();
        Object[] a = args == null ? new Object[0] : args;
        for (Method m : c.getMethods()) {
            if (!m.getName().equals(name) || isStatic != Modifier.isStatic(m.getModifiers()))
                continue;
            Object[] conv = convert(m.getParameterTypes(), a);
            if (conv == null)
                continue;
            Method pub = publicMethod(m);
            return unwrap(() -> pub.invoke(isStatic ? null : target, conv));
        }
        throw new NoSuchMethodException(c.getName() + "." + name + " for " + a.length + " arguments");
    }

    public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
        return (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), RunMethod(name, args));
    }

    public Object GetField(String name) throws Exception {
        Object target = getObject();
        boolean isStatic = target instanceof Class;
        Field f = (isStatic ? (Class<?>) target : target.getClass()).getField(name);
        return f.get(isStatic ? null : target);
    }

    /**
     * A proxy of the interface: each call raises "<eventName>_event" on ba with (method name, arguments); the
     * sub's result is returned, or defaultReturnValue when the sub gives none.
     */
    public Object CreateEvent(final BA ba, String interfaceName, final String eventName, final Object defaultReturnValue)
            throws ClassNotFoundException {
        Class<?> iface = findClass(interfaceName);
        return Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[] { iface }, new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) {
                if (method.getDeclaringClass() == Object.class) {
                    if (method.getName().equals("equals"))
                        return proxy == args[0];
                    if (method.getName().equals("hashCode"))
                        return System.identityHashCode(proxy);
                    return "Proxy of " + method.getDeclaringClass().getName();
                }
                Object r = ba.raiseEvent(proxy, eventName.toLowerCase() + "_event", method.getName(),
                        args == null ? new Object[0] : args);
                if (method.getReturnType() == void.class)
                    return null;
                return r != null ? r : defaultReturnValue;
            }
        });
    }

    private interface Call {
        Object run() throws Exception;
    }

    private static Object unwrap(Call c) throws Exception {
        try {
            return c.run();
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof Exception)
                throw (Exception) t;
            throw new RuntimeException(t);
        }
    }

    /** "a.b.C.D" is tried as written, then as nested classes (a.b.C$D). */
    private static Class<?> findClass(String name) throws ClassNotFoundException {
        String n = name;
        while (true) {
            try {
                return Class.forName(n);
            } catch (ClassNotFoundException e) {
                int i = n.lastIndexOf('.');
                if (i < 0)
                    throw new ClassNotFoundException(name);
                n = n.substring(0, i) + "$" + n.substring(i + 1);
            }
        }
    }

    /** The same method as declared by a public type, so that hidden implementation classes can be called. */
    private static Method publicMethod(Method m) {
        if (Modifier.isPublic(m.getDeclaringClass().getModifiers()))
            return m;
        for (Class<?> c = m.getDeclaringClass(); c != null; c = c.getSuperclass()) {
            Method p = fromPublic(c, m);
            if (p != null)
                return p;
        }
        m.setAccessible(true);
        return m;
    }

    private static Method fromPublic(Class<?> c, Method m) {
        if (Modifier.isPublic(c.getModifiers())) {
            try {
                return c.getMethod(m.getName(), m.getParameterTypes());
            } catch (NoSuchMethodException e) {
                // not here
            }
        }
        for (Class<?> i : c.getInterfaces()) {
            Method p = fromPublic(i, m);
            if (p != null)
                return p;
        }
        return null;
    }

    /** The arguments fitted to the parameter types (numbers are converted), or null when they do not fit. */
    private static Object[] convert(Class<?>[] types, Object[] args) {
        if (types.length != args.length)
            return null;
        Object[] r = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Class<?> t = types[i];
            Object a = args[i];
            if (a == null) {
                if (t.isPrimitive())
                    return null;
            } else if (t.isPrimitive() && a instanceof Number && t != boolean.class && t != char.class) {
                Number n = (Number) a;
                a = t == int.class ? (Object) n.intValue() : t == long.class ? (Object) n.longValue()
                        : t == double.class ? (Object) n.doubleValue() : t == float.class ? (Object) n.floatValue()
                        : t == short.class ? (Object) n.shortValue() : (Object) n.byteValue();
            } else if (!box(t).isInstance(a)) {
                return null;
            }
            r[i] = a;
        }
        return r;
    }

    private static Class<?> box(Class<?> t) {
        if (!t.isPrimitive())
            return t;
        if (t == boolean.class)
            return Boolean.class;
        if (t == char.class)
            return Character.class;
        return Number.class;
    }
}
