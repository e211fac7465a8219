/*
 * Gives web tests a shared setup. Spring loads the two contexts as a parent and child hierarchy
 * and injects the web context, the Hibernate session factory and the transaction manager, and a
 * fresh MockMvc is built before each test. Subclasses then store entities with save, read them
 * back with consulta and parse JSON replies with json.
 */
package com.fenrevio.basementorwebservices;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.ContextHierarchy;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.RequestBuilder;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.web.context.WebApplicationContext;

/**
 * The root context and the DispatcherServlet context of web.xml, on an in-memory H2 database.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextHierarchy({
    @ContextConfiguration("classpath:applicationContext.xml"),
    @ContextConfiguration("classpath:dispatcher-servlet.xml")})
public abstract class WebTestBase {

    @Autowired
    protected WebApplicationContext wac;
    @Autowired
    protected SessionFactory sessionFactory;
    @Autowired
    private PlatformTransactionManager transactionManager;
    // Rebuilt before every test by setUpMvc, so it stays null until the JUnit @Before step has
    // run.
    protected MockMvc mvc;

    @Before
    public void setUpMvc() {
        mvc = MockMvcBuilders.webAppContextSetup(wac).build();
    }

    /** The JSON answer of a request. */
    protected JsonNode json(RequestBuilder request) throws Exception {
        // Decodes the body as UTF-8 explicitly rather than relying on the response's own encoding;
        // a body that is not JSON makes readTree throw.
        return new ObjectMapper().readTree(mvc.perform(request).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8));
    }

    /** The rows of a query with positional parameters ?1, ?2..., in a session of its own. */
    protected List<?> consulta(String hql, Object... params) {
        // Opens its own session and closes it through try-with-resources, so results come from the
        // database rather than from the session used by save, and lazy parts of returned entities
        // cannot be loaded once it closes.
        try (Session s = sessionFactory.openSession()) {
            org.hibernate.query.Query<?> q = s.createQuery(hql);
            for (int i = 0; i < params.length; i++) {
                // Positional parameters here are 1-based, so params[0] binds ?1; for example
                // consulta("... = ?1", 5L) sets ?1 to 5.
                q.setParameter(i + 1, params[i]);
            }
            return q.list();
        }
    }

    /** Saves the entities, in order, in one transaction. */
    protected void save(Object... entities) {
        new TransactionTemplate(transactionManager).execute(s -> {
            for (Object e : entities) {
                // getCurrentSession works because the TransactionTemplate binds a session to the
                // thread. Saving in argument order lets a caller save a referenced row before the
                // row that points at it.
                sessionFactory.getCurrentSession().saveOrUpdate(e);
            }
            return null;
        });
    }
}
