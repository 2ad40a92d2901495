/*
 * Declares the Realm accessor pairs for one mockup history record: its id, name, date and time,
 * question totals, result, percentage and the lists of wrong, skipped and correct questions.
 */
package io.realm;

import com.calvano.basicaccounting.model.RealmString;

public interface MockupHistoryRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$mockupName();
    public void realmSet$mockupName(String value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public String realmGet$time();
    public void realmSet$time(String value);
    /**
     * The totals, result and percentage are all strings, so any numeric use needs parsing first.
     */
    public String realmGet$totalQsn();
    public void realmSet$totalQsn(String value);
    public String realmGet$totalQsnWrong();
    public void realmSet$totalQsnWrong(String value);
    public String realmGet$totalQsnSkipped();
    public void realmSet$totalQsnSkipped(String value);
    public String realmGet$result();
    public void realmSet$result(String value);
    public String realmGet$percentage();
    public void realmSet$percentage(String value);
    /**
     * Wrong, skipped and correct questions are each kept as a list of RealmString entries.
     */
    public RealmList<RealmString> realmGet$wrongQsnList();
    public void realmSet$wrongQsnList(RealmList<RealmString> value);
    public RealmList<RealmString> realmGet$skippedQsnList();
    public void realmSet$skippedQsnList(RealmList<RealmString> value);
    /**
     * correctQsn is a single string, held separately from correctQsnList below.
     */
    public String realmGet$correctQsn();
    public void realmSet$correctQsn(String value);
    public RealmList<RealmString> realmGet$correctQsnList();
    public void realmSet$correctQsnList(RealmList<RealmString> value);
}
