package io.realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Realm's RealmResults: the objects a query found, in the order stored.
 */
public class RealmResults<E> extends ArrayList<E> {

    private final Class<E> clazz;

    RealmResults(Class<E> clazz, List<E> found) {
        super(found);
        this.clazz = clazz;
    }

    public void deleteAllFromRealm() {
        Realm.table(clazz).removeAll(this);
    }
}
