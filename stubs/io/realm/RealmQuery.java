package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Stand-in for Realm's RealmQuery over the in-memory store of Realm.
 */
public class RealmQuery<E> {

    private final Class<E> clazz;
    private final List<E> found = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
        // The matching objects are copied when the query is built, so later writes don't show in
        // it, unlike Realm's live queries.
        for (Object object : Realm.table(clazz)) {
            found.add(clazz.cast(object));
        }
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            for (int i = found.size() - 1; i >= 0; i--) {
                if (!Objects.equals(field.get(found.get(i)), value)) {
                    found.remove(i);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No field " + fieldName + " in " + clazz.getName(), e);
        }
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(clazz, found);
    }

    public E findFirst() {
        return found.isEmpty() ? null : found.get(0);
    }

    public long count() {
        return found.size();
    }
}
