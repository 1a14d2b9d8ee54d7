// Stand-in for Forge's event bus implementation.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.*;
import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    record L(EventPriority prio, boolean rc, Class<?> type, Class<?> generic, Consumer<Event> call) {}
    private final List<L> listeners = new ArrayList<>();
    private void add(L l) {
        listeners.add(l);
        listeners.sort(Comparator.comparing(L::prio));
    }
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) {
        // Generic events get no type filter here, so such a listener hears every type argument;
        // Forge's addListener refuses generic events and wants addGenericListener.
        Class<?> type = TypeResolver.resolveRawArguments(Consumer.class, listener.getClass())[0];
        add(new L(EventPriority.NORMAL, false, type, null, e -> listener.accept((T) e)));
    }
    // a Class: its static @SubscribeEvent methods; an object: its instance ones
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        Object o = isClass ? null : target;
        for (Method m : (isClass ? (Class<?>) target : target.getClass()).getDeclaredMethods()) {
            SubscribeEvent s = m.getAnnotation(SubscribeEvent.class);
            if (s == null || Modifier.isStatic(m.getModifiers()) != isClass) continue;
            m.setAccessible(true);
            Type a = m.getGenericParameterTypes()[0] instanceof ParameterizedType p ? p.getActualTypeArguments()[0] : null;
            if (a instanceof ParameterizedType pa) a = pa.getRawType();
            Class<?> generic = a instanceof Class<?> k ? k : null;
            add(new L(s.priority(), s.receiveCanceled(), m.getParameterTypes()[0], generic, e -> {
                try {
                    m.invoke(o, e);
                } catch (InvocationTargetException x) {
                    throw x.getCause() instanceof RuntimeException r ? r : new RuntimeException(x.getCause());
                } catch (IllegalAccessException x) {
                    throw new RuntimeException(x);
                }
            }));
        }
    }
    public boolean post(Event event) {
        for (L l : new ArrayList<>(listeners)) {
            if (!l.type.isInstance(event) || event.isCanceled() && !l.rc) continue;
            if (l.generic != null && event instanceof GenericEvent<?> g && l.generic != g.getGenericType()) continue;
            l.call.accept(event);
        }
        return event.isCanceled();
    }
}
