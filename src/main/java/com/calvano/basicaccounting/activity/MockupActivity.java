package com.calvano.basicaccounting.activity;

import android.support.v4.app.FragmentActivity;

import com.calvano.basicaccounting.model.MockupList;

import java.util.ArrayList;

/**
 * Takes a mock set page by page. Its static fields are the state that MockupQuestionFragment
 * reads and writes.
 */
public class MockupActivity extends FragmentActivity {

    public static int practiceCount, two, one;
    public static MockupList mockupList;
    public static String suggested_time, currentPage, qsnNumberFOur;
    public static int ans1a, ans1b, ans1c, ans1d, ans2a, ans2b, ans2c, ans2d;
    public static int count1, count2;
    public static ArrayList<Integer> answers1, answers2;
    public static float singleMark1, singleMark2;
}
