package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Realm database (a native Android library that can't run here): one in-memory
 * store per process, where each object is kept under its own class in the order stored.
 */
public class Realm {

    private static final Map<Class<?>, List<Object>> store = new HashMap<>();
    private static final Realm instance = new Realm();

    public interface Transaction {
        void execute(Realm realm);
    }

    public static void init(Context context) {
    }

    public static Realm getDefaultInstance() {
        return instance;
    }

    static List<Object> table(Class<?> clazz) {
        List<Object> table = store.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            store.put(clazz, table);
        }
        return table;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    public void executeTransaction(Transaction transaction) {
        transaction.execute(this);
    }

    /**
     * The store lives in memory for the whole process: there is nothing to release.
     */
    public void close() {
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        table(object.getClass()).add(object);
        return object;
    }
}
