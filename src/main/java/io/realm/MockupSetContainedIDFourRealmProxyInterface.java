/*
 * Declares Realm accessors for an id and a list of question ids held as RealmString entries.
 */
package io.realm;

import com.calvano.basicaccounting.model.RealmString;

public interface MockupSetContainedIDFourRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public RealmList<RealmString> realmGet$Questionid();
    public void realmSet$Questionid(RealmList<RealmString> value);
}
