/*
 * Declares paired Realm accessors for a question number string and a list of RealmString entries.
 */
package io.realm;

import com.calvano.basicaccounting.model.RealmString;

public interface FourMarkMainOptionsRealmProxyInterface {
    public String realmGet$qsnNumber();
    public void realmSet$qsnNumber(String value);
    public RealmList<RealmString> realmGet$realmStrings();
    public void realmSet$realmStrings(RealmList<RealmString> value);
}
