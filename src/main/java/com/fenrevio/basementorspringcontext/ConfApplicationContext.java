package com.fenrevio.basementorspringcontext;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * Holds the root Spring context for the classes that the container creates outside Spring.
 */
@Component
public class ConfApplicationContext implements ApplicationContextAware {

    /**
     * Static, so objects not made by Spring can reach beans. It stays null until Spring calls
     * setApplicationContext.
     */
    private static ApplicationContext context;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        context = applicationContext;
    }

    public static <T> T getBean(Class<T> aClass) {
        return context.getBean(aClass);
    }
}
