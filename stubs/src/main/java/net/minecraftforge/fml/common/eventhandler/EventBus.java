package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.*;

/** Stand-in for Forge's EventBus: calls each listener whose parameter is the event's class or a superclass. */
public class EventBus {
    /** Host side: the registered objects. */
    public final List<Object> listeners = new ArrayList<Object>();

    public void register(Object target) {
        listeners.add(target);
    }

    public void post(Object event) {
        for (Object target : listeners) {
            for (Method method : target.getClass().getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(target, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
