// Stand-in for Forge's EventBus: calls each subscribed method whose parameter type takes the posted event.
package net.minecraftforge.eventbus;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class EventBus implements IEventBus {
    private final Set<Listener> listeners = new LinkedHashSet<>();

    private record Listener(Method method, Object target) {
    }

    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class<?>;
        Class<?> type = statics ? (Class<?>) target : target.getClass();
        for (Method method : type.getDeclaredMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics) {
                method.setAccessible(true);
                listeners.add(new Listener(method, statics ? null : target));
            }
        }
    }

    /**
     * Listeners run in registration order and nothing is returned, unlike Forge, whose post orders
     * them by EventPriority and returns whether the event was cancelled.
     */
    @Override
    public void post(Event event) {
        for (Listener listener : List.copyOf(listeners)) {
            if (listener.method().getParameterTypes()[0].isInstance(event)) {
                try {
                    listener.method().invoke(listener.target(), event);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
