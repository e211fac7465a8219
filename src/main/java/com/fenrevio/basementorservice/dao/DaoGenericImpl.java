package com.fenrevio.basementorservice.dao;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.transform.AliasToEntityMapResultTransformer;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

/**
 * Hibernate access of the current transaction's session. The entity of get, saveOrUpdate and
 * delete is the type argument that a subclass gives, as in {@code DaoUsuarioImpl extends
 * DaoGenericImpl<Usuario>}.
 */
@Transactional
public abstract class DaoGenericImpl<T> implements DAOGeneric {

    private final Logger logger = Logger.getLogger(this.getClass());

    @Autowired
    private SessionFactory sessionFactory;

    protected Session getSession() {
        // The current session needs an open transaction; the @Transactional class opens one around
        // public calls.
        return sessionFactory.getCurrentSession();
    }

    @SuppressWarnings("unchecked")
    protected Class<T> getEntityClass() {
        // Walks up to the first generic superclass, so a subclass of a DAO still finds its entity.
        // A chain with no type argument fails once it passes Object.
        Type type = getClass().getGenericSuperclass();
        while (!(type instanceof ParameterizedType)) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        return (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0];
    }

    @Override
    public Object get(Serializable id) {
        // A null id gives null instead of an error.
        return id == null ? null : getSession().get(getEntityClass(), id);
    }

    @Override
    public Object saveOrUpdate(Object entity) {
        getSession().saveOrUpdate(entity);
        return entity;
    }

    @Override
    public void delete(Object entity) {
        getSession().delete(entity);
    }

    public List<T> saveOrUpdate(List<T> entities) {
        // All in the current session; the changes are written at flush or commit.
        entities.forEach(getSession()::saveOrUpdate);
        return entities;
    }

    public void delete(List<T> entities) {
        entities.forEach(getSession()::delete);
    }

    protected Criteria criteria(Class<?> entity) {
        return getSession().createCriteria(entity);
    }

    protected Criteria criteria(String entityName) {
        return getSession().createCriteria(entityName);
    }

    protected Criteria criteria() {
        return criteria(getEntityClass());
    }

    /**
     * The first row of the criteria, or null when it has none.
     */
    @SuppressWarnings("unchecked")
    protected T first(Criteria c) {
        // Limiting to one row keeps uniqueResult from throwing when several match. Which row comes
        // first depends on the criteria's order, if any.
        return (T) c.setMaxResults(1).uniqueResult();
    }

    protected Query query(String hql) {
        return getSession().createQuery(hql);
    }

    /**
     * The rows of a query whose columns are aliased, each as a map from alias to value.
     */
    @SuppressWarnings("unchecked")
    protected List<Map<String, Object>> toHashList(Query q) {
        // Each row becomes a map keyed by column alias.
        q.setResultTransformer(AliasToEntityMapResultTransformer.INSTANCE);
        return q.list();
    }

    protected void doLogError(Throwable t) {
        logger.error(t.getMessage(), t);
    }
}
