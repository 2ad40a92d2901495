package com.calvano.basicaccounting.utils;

import com.calvano.basicaccounting.model.MarkQuestion;
import com.calvano.basicaccounting.model.UserAnsFour;

import java.util.HashMap;

/**
 * Remembers the answers given in a mock set while the app runs: the radio choice of each 1-/2-mark
 * question, and the spinner answers of each 4-mark question by its number.
 */
public class RememberSingleton {

    private static RememberSingleton instance;
    private static HashMap<String, UserAnsFour> checkedFour = new HashMap<>();
    private HashMap<MarkQuestion, String> checkedValues = new HashMap<>();

    public static RememberSingleton getInstance() {
        if (instance == null) {
            instance = new RememberSingleton();
        }
        return instance;
    }

    /**
     * The stored choice, or "-1" when nothing is stored.
     */
    public String getCheckedValue(MarkQuestion markQuestion) {
        String value = checkedValues.get(markQuestion);
        return value == null ? "-1" : value;
    }

    public void updateCheckedValue(MarkQuestion markQuestion, String value) {
        checkedValues.put(markQuestion, value);
    }

    /**
     * The stored answers, or -1 for each when nothing is stored.
     */
    public static UserAnsFour getCheckedFour(String qsnNumber) {
        UserAnsFour userAnsFour = checkedFour.get(qsnNumber);
        return userAnsFour == null ? new UserAnsFour(-1, -1, -1, -1, -1, -1, -1, -1) : userAnsFour;
    }

    public static void updateCheckedFour(String qsnNumber, UserAnsFour userAnsFour) {
        checkedFour.put(qsnNumber, userAnsFour);
    }
}
