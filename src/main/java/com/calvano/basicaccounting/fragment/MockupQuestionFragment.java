/*
 * Shows one question of a mockup exam, chosen by MockupActivity.practiceCount, and records the
 * user's choice in state shared with other classes. onCreateView first binds the four-mark views
 * and resets the four-mark state through initializeFour, then takes one of three branches. The
 * first MockupActivity.two positions come from the two-mark list and the next MockupActivity.one
 * positions from the one-mark list; both are shown as a four-option radio group. Every later
 * position comes from the four-mark list and is shown as two groups of sub-questions, each
 * answered with a spinner. Radio choices are saved to RememberSingleton by a checked-change
 * listener and restored from it on creation, while spinner choices go into MockupActivity's static
 * ans fields, next to per-part counts and marks that this fragment also sets.
 */
package com.calvano.basicaccounting.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.calvano.basicaccounting.R;
import com.calvano.basicaccounting.activity.MockupActivity;
import com.calvano.basicaccounting.adapter.AdapterSpinner;
import com.calvano.basicaccounting.model.FourMarkQuestion_New;
import com.calvano.basicaccounting.model.MarkQuestion;
import com.calvano.basicaccounting.model.OneMarkQuestion;
import com.calvano.basicaccounting.model.RealmString;
import com.calvano.basicaccounting.model.TwoMarkQuestions;
import com.calvano.basicaccounting.model.UserAnsFour;
import com.calvano.basicaccounting.utils.RememberSingleton;

import io.realm.RealmList;

import java.util.ArrayList;

public class MockupQuestionFragment extends Fragment {

	/**
	 * Views for the four-mark layout: question_1 and question_2 head the two parts, and the a to d
	 * views are their sub-questions, each paired with the spinner of the same suffix.
	 */
	TextView question_1,question_2,question_1a,question_1b,question_1c,question_1d;
	TextView question_2a,question_2b,question_2c,question_2d,question2_options;
	Spinner spinner_1a,spinner_1b,spinner_1c,spinner_1d,spinner_2a,spinner_2b,spinner_2c,spinner_2d;
	TextView main_text,main_sub_text,main_options;
	LinearLayout qsn_layout_1a,qsn_layout_1b,qsn_layout_1c,qsn_layout_1d;
	LinearLayout qsn_layout_2a,qsn_layout_2b,qsn_layout_2c,qsn_layout_2d;
    /**
     * Option lists of the current four-mark question; their items fill the two option text blocks
     * and, by first character, the spinner choices.
     */
    RealmList<RealmString> mainOptions,qsn2Op;
    /**
     * Containers swapped by the four-mark branch: oneTwoQsn holds the radio group and fourQsn
     * holds the spinner parts.
     */
    LinearLayout fourQsn,oneTwoQsn;

	/**
	 * 1-based number of the correct radio option, parsed from the question's correct-answer
	 * string; the checked-change listener compares against it.
	 */
	private int answer;
	/**
	 * qsnNumber and mark form the key under which the radio choice is saved; question records
	 * which list, "2", "1" or "4", the question came from.
	 */
	String qsnNumber,question,mark;
	RadioButton option1, option2, option3,option4;
	public RadioGroup radioGroup;
	TextView questionText;	
	int position;
	TextView suggested_time;


	public MockupQuestionFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Both layouts are inflated together, and the four-mark branch picks one by visibility
		// instead of inflating a second layout.
		final View rootView = inflater.inflate(
				R.layout.fragment_mockup_question, container, false);
		// Runs before any branch, so count1, count2, the ans fields and the answer lists start
		// from zero or empty each time a view is created.
		initializeFour(rootView);
		MockupActivity.currentPage = "mockup";
		// The fragment must be created with arguments that hold an int "position"; otherwise
		// getArguments returns null and this line throws.
		position = getArguments().getInt("position");

		questionText = rootView.findViewById(R.id.oneMarkQuestion);
		option1 = rootView.findViewById(R.id.option1);
		option2 = rootView.findViewById(R.id.option2);
		option3 = rootView.findViewById(R.id.option3);
		option4 = rootView.findViewById(R.id.option4);
		radioGroup = rootView.findViewById(R.id.radio_group);
		suggested_time = rootView.findViewById(R.id.suggested_time);

		// Range check on practiceCount; for example with two = 5 and one = 3, counts 0 to 4 land
		// here, 5 to 7 in the one-mark branch and 8 onward in the four-mark branch.
		if (MockupActivity.practiceCount < MockupActivity.two) {

			qsnNumber = MockupActivity.mockupList.getQuestions2()
					.get(MockupActivity.practiceCount).getQsnNumber();		
			// The restore key uses "2" and the question number, read before answer is set so the
			// saved value can be matched against the correct option.
			MarkQuestion markQuestion = new MarkQuestion("2",qsnNumber);
			
			String value = RememberSingleton.getInstance().getCheckedValue(markQuestion);
			// The correct-answer string must parse as an integer from 1 to 4, since answer - 1 is
			// used as a child index of the radio group.
			answer = Integer.parseInt (MockupActivity.mockupList.getQuestions2()
					.get(MockupActivity.practiceCount).getCorrectAns());	
			int val  = Integer.parseInt(value);
		
			// The stored value 5 means the last saved choice was the correct one, so the correct
			// button (answer - 1) is re-checked; any other value from 0 upward is the child index
			// that was chosen, and -1 or lower leaves all buttons unchecked.
			if(val == 5){
				// Checking here happens before the listener is attached near the end of
				// onCreateView, so restoring a choice does not save it again.
				RadioButton b =  (RadioButton) radioGroup.getChildAt(answer-1);
				b.setChecked(true);
			}else if(val > -1 && val !=5){
				RadioButton b =  (RadioButton) radioGroup.getChildAt(val);
				b.setChecked(true);
			}

			questionText.setText(MockupActivity.mockupList.getQuestions2()
					.get(MockupActivity.practiceCount).getQsn());
			String sub1Main = MockupActivity.mockupList.getQuestions2()
					.get(MockupActivity.practiceCount).getOp1();
			// Each option string needs at least one character, and at least two if it starts with
			// a space, or substring throws; only one leading space is removed.
			if(sub1Main.substring(0, 1).equals(" ")){
				sub1Main = sub1Main.substring(1,sub1Main.length());
			}
			// The first character is the option letter: for example " BDebit" loses its space,
			// sub1 becomes "B", and the result is "B. Debit". A leading "#" leaves the text as
			// just "#", which hideEmptyRadioButton then hides.
			String sub1 = sub1Main.substring(0,1);
			if(!sub1.equals("#")){
				String subOthers1 =sub1Main.substring(1,sub1Main.length());
				sub1 = sub1.replace(sub1, sub1+". ") +  subOthers1;	
			}


			String sub2Main = MockupActivity.mockupList.getQuestions2()
					.get(MockupActivity.practiceCount).getOp2();
			if(sub2Main.substring(0, 1).equals(" ")){
				sub2Main = sub2Main.substring(1,sub2Main.length());
			}
			String sub2 = sub2Main.substring(0,1);
			if(!sub2.equals("#")){
				String subOthers1 =sub2Main.substring(1,sub2Main.length());
				sub2 = sub2.replace(sub2, sub2+". ") + subOthers1;	
			}
			String sub3Main = MockupActivity.mockupList.getQuestions2()
					.get(MockupActivity.practiceCount).getOp3();

			if (sub3Main.substring(0, 1).equals(" ")) {
				sub3Main = sub3Main.substring(1,sub3Main.length());
			}
			String sub3 = sub3Main.substring(0,1);
			if(!sub3.equals("#")){
				String subOthers1 =sub3Main.substring(1,sub3Main.length());
				sub3 = sub3.replace(sub3, sub3+". ") + subOthers1;	
			}
			String sub4Main = MockupActivity.mockupList.getQuestions2()
					.get(MockupActivity.practiceCount).getOp4();
			if (sub4Main.substring(0, 1).equals(" ")) {
				sub4Main = sub4Main.substring(1,sub4Main.length());
			}
			String sub4 = sub4Main.substring(0,1);
			if(!sub4.equals("#")){
				String subOthers1 =sub4Main.substring(1,sub4Main.length());	
				sub4 = sub4.replace(sub4, sub4+". ") +  subOthers1;
			}
			
			option1.setText(sub1);
			option2.setText(sub2);
			option3.setText(sub3);
			option4.setText(sub4);	
			// Runs after all four texts are set, because it hides buttons by their text.
			hideEmptyRadioButton();

			// The listener saves under this mark value, while the restore lookup above uses the
			// literal "2".
			mark = MockupActivity.mockupList.getQuestions2()
					.get(MockupActivity.practiceCount).getMark();	
			question = "2";
			// The same suggested-time text from MockupActivity is shown in all three branches.
			suggested_time.setText(MockupActivity.suggested_time);
			
		} else if (MockupActivity.practiceCount >= MockupActivity.two
				&& MockupActivity.practiceCount < (MockupActivity.two + MockupActivity.one)) {
			// Shadows the position field; for example with two = 5, practiceCount 6 gives index 1
			// in the one-mark list.
			int position = MockupActivity.practiceCount - MockupActivity.two;

			qsnNumber = MockupActivity.mockupList.getQuestions1().get(position).getQsnNumber();
			MarkQuestion markQuestion = new MarkQuestion("1",qsnNumber);
			// Same restore scheme as the two-mark branch, keyed with "1" instead of "2".
			String value = RememberSingleton.getInstance().getCheckedValue(markQuestion);

			answer = Integer.parseInt(MockupActivity.mockupList.getQuestions1().get(position).getCorrectAns());
			int val  = Integer.parseInt(value);
			if(val == 5){
				RadioButton b =  (RadioButton) radioGroup.getChildAt(answer-1);
				b.setChecked(true);
			}else if(val > -1 && val !=5){
				RadioButton b =  (RadioButton) radioGroup.getChildAt(val);
				b.setChecked(true);
			}
			// Options get the same formatting as in the two-mark branch: one leading space
			// dropped, the first letter followed by ". ", and "#" kept bare so its button is
			// hidden.
			String sub1Main = MockupActivity.mockupList.getQuestions1().get(position).getOp1();
			if(sub1Main.substring(0, 1).equals(" ")){
				sub1Main = sub1Main.substring(1,sub1Main.length());
			}

			String sub1 = sub1Main.substring(0,1);

			if(!sub1.equals("#")){
				String subOthers1 =sub1Main.substring(1,sub1Main.length());
				sub1 = sub1.replace(sub1, sub1+". ") +  subOthers1;	
			}


			String sub2Main = MockupActivity.mockupList.getQuestions1().get(position).getOp2();
			if(sub2Main.substring(0, 1).equals(" ")){
				sub2Main = sub2Main.substring(1,sub2Main.length());
			}
			String sub2 = sub2Main.substring(0,1);
			if(!sub2.equals("#")){
				String subOthers1 =sub2Main.substring(1,sub2Main.length());
				sub2 = sub2.replace(sub2, sub2+". ") + subOthers1;	
			}
			String sub3Main = MockupActivity.mockupList.getQuestions1().get(position).getOp3();

			if (sub3Main.substring(0, 1).equals(" ")) {
				sub3Main = sub3Main.substring(1,sub3Main.length());
			}
			String sub3 = sub3Main.substring(0,1);
			if(!sub3.equals("#")){
				String subOthers1 =sub3Main.substring(1,sub3Main.length());
				sub3 = sub3.replace(sub3, sub3+". ") + subOthers1;	
			}
			String sub4Main = MockupActivity.mockupList.getQuestions1().get(position).getOp4();
			if (sub4Main.substring(0, 1).equals(" ")) {
				sub4Main = sub4Main.substring(1,sub4Main.length());
			}
			String sub4 = sub4Main.substring(0,1);
			if(!sub4.equals("#")){
				String subOthers1 =sub4Main.substring(1,sub4Main.length());
				sub4 = sub4.replace(sub4, sub4+". ") +  subOthers1;
			}
			
			questionText.setText(MockupActivity.mockupList.getQuestions1()
					.get(position).getQsn());
			option1.setText(sub1);
			option2.setText(sub2);
			option3.setText(sub3);
			option4.setText(sub4);		
			hideEmptyRadioButton();

			mark = MockupActivity.mockupList.getQuestions1()
					.get(position).getMark();		
			// answer is parsed a second time below from the same question, giving the same value
			// as above.
			question = "1";

			answer = Integer.parseInt(MockupActivity.mockupList.getQuestions1().get(position).getCorrectAns());
			suggested_time.setText(MockupActivity.suggested_time);
		} else {
			//different layout
			MockupActivity.answers1 = new ArrayList<Integer>();
			// Fresh lists so the correct answers of this question are not added to those of an
			// earlier one; the order they are added follows sub-parts a to d.
			MockupActivity.answers2 = new ArrayList<Integer>();
			oneTwoQsn.setVisibility(View.GONE);
			// Hides the radio-group container and shows the spinner parts; the radio group stays
			// bound, so the listener below is still attached.
			fourQsn.setVisibility(View.VISIBLE);
			// With two = 5 and one = 3, practiceCount 9 gives index 1 in the four-mark list.
			int position = MockupActivity.practiceCount - (MockupActivity.two + MockupActivity.one);
			mark = MockupActivity.mockupList.getQuestions4()
					.get(position).getMark();		
			question = "4";
			suggested_time.setText(MockupActivity.suggested_time);
			
			FourMarkQuestion_New fourMarkQuestion  = MockupActivity.mockupList.getQuestions4().get(position); 
			String qsnNumber4 =  fourMarkQuestion.getQsnNumber();
			// Published on the activity so other code can find the saved spinner answers for this
			// question number.
			MockupActivity.qsnNumberFOur = qsnNumber4;
			String qsn1 = fourMarkQuestion.getQsn1(),qsn1OPa = fourMarkQuestion.getQsn1OPa(),qsn1OPb = fourMarkQuestion.getQsn1OPb(),
					qsn1OPc = fourMarkQuestion.getQsn1OPc(),qsn1OPd = fourMarkQuestion.getQsn1OPd();
			String qsn1ana = fourMarkQuestion.getQsn1ana(),qsn1Anb = fourMarkQuestion.getQsn1Anb(),qsn1Anc = fourMarkQuestion.getQsn1Anc(),qsn1And = fourMarkQuestion.getQsn1And();
			String qsn2= fourMarkQuestion.getQsn2(),qsn2Ana = fourMarkQuestion.getQsn2Ana(), qsn2Anb =fourMarkQuestion.getQsn2Anb(),qsn2Anc =fourMarkQuestion.getQsn2Anc(),qsn2And= fourMarkQuestion.getQsn2And();
			String qsn2OPa = fourMarkQuestion.getQsn2OPa(),qsn2OPb = fourMarkQuestion.getQsn2OPb(),qsn2OPc = fourMarkQuestion.getQsn2OPc(),qsn2OPd = fourMarkQuestion.getQsn2OPd();
			String mainText = fourMarkQuestion.getMainText(),mainSubText = fourMarkQuestion.getMainSubText();
			qsn2Op = new RealmList<>();
			// The list created on the line above is replaced at once by the question's own list,
			// which may be null; the null check below covers that case.
			qsn2Op = fourMarkQuestion.getQsn2Op();
			
			mainOptions = new RealmList<>();
			mainOptions = fourMarkQuestion.getMainOptions();	

			fourMarkQuestion.getMark();

			//display data
			if(qsn1.equals("#")){
				// A text of exactly "#" means the part is absent, so its view is hidden instead of
				// filled; every text field below follows the same rule.
				question_1.setVisibility(View.GONE);
			}else{
				question_1.setText(qsn1);
			}
			if(mainText.equals("#")){
				main_text.setVisibility(View.GONE);
			}else{
				main_text.setText(mainText);			
			}
			if(mainSubText.equals("#")){
				main_sub_text.setVisibility(View.GONE);
			}else{
				main_sub_text.setText(mainSubText);			
			}
			
			// Spinner items for part 1: "Ans:" at position 0, then the first character of each
			// main option, so spinner position i stands for main option i - 1.
			ArrayList<String> mainoptions = new ArrayList<String>();		
			// With no options the text block is hidden and the list stays empty, so part-1
			// spinners get an empty adapter.
			if(mainOptions == null || mainOptions.size() == 0){
				main_options.setVisibility(View.GONE);
			}else{				
				String mainoptionOutput = "";
				mainoptions.add("Ans:");
				for(int i=0; i<mainOptions.size(); i++){
				 // Each option string must be non-empty for substring(0, 1); for example options
				 // "A Asset" and "B Liability" give the items "Ans:", "A", "B" and the text "A
				 // Asset\nB Liability".
				 mainoptions.add(mainOptions.get(i).getString().substring(0, 1));
					// No newline after the last option, so the text block has no trailing blank
					// line.
					if(i == mainOptions.size()-1){
						mainoptionOutput = mainoptionOutput + mainOptions.get(i).getString();
					}else{
						mainoptionOutput = mainoptionOutput + mainOptions.get(i).getString() + "\n";
					}
				}				
				main_options.setText(mainoptionOutput);
			}
			// Same construction as for the main options, for the part-2 spinners and the
			// question2_options text.
			ArrayList<String> qsn2Op1 = new ArrayList<String>();
			if(qsn2Op == null || qsn2Op.size() == 0){
				question2_options.setVisibility(View.GONE);
			}else{				
				String qsn2OpOutput = "";
				qsn2Op1.add("Ans:");
				for(int i=0; i<qsn2Op.size(); i++){
					qsn2Op1.add(qsn2Op.get(i).getString().substring(0, 1));
					if(i == qsn2Op.size()-1){
						qsn2OpOutput = qsn2OpOutput + qsn2Op.get(i).getString();
					}else{
						qsn2OpOutput = qsn2OpOutput + qsn2Op.get(i).getString() + "\n";
					}
				}				
				question2_options.setText(qsn2OpOutput);
			}
			if(qsn2.equals("#")){
				question_2.setVisibility(View.GONE);
			}else{
				question_2.setText(qsn2);
			}

			// Each sub-part either hides its label and spinner and marks its ans field with -2, or
			// shows the label, appends its parsed correct answer to the part's list and counts one
			// more sub-part.
			if(qsn1OPa.equals("#")){
				question_1a.setVisibility(View.GONE);
				spinner_1a.setVisibility(View.GONE);
				// -2 is a value no spinner can report, since spinner positions start at 0, so a
				// hidden sub-part can be told apart from an unanswered one, which stays at 0.
				MockupActivity.ans1a=-2;
			}else{
				question_1a.setText(qsn1OPa);
				// The answer string of a shown sub-part must parse as an integer, or parseInt
				// throws and view creation fails.
				MockupActivity.answers1.add( Integer.parseInt(qsn1ana));
				++ MockupActivity.count1;
			}
			if(qsn1OPb.equals("#")){
				question_1b.setVisibility(View.GONE);
				spinner_1b.setVisibility(View.GONE);
				MockupActivity.ans1b=-2;
			}else{
				question_1b.setText(qsn1OPb);
				MockupActivity.answers1.add( Integer.parseInt(qsn1Anb));
				++ MockupActivity.count1;
			}
			if(qsn1OPc.equals("#")){
				question_1c.setVisibility(View.GONE);
				spinner_1c.setVisibility(View.GONE);
				MockupActivity.ans1c=-2;
			}else{
				question_1c.setText(qsn1OPc );
				MockupActivity.answers1.add( Integer.parseInt(qsn1Anc));
				++ MockupActivity.count1;
			}
			if(qsn1OPd.equals("#")){
				question_1d.setVisibility(View.GONE);
				spinner_1d.setVisibility(View.GONE);
				MockupActivity.ans1d=-2;
			}else{
				question_1d.setText(qsn1OPd);
				MockupActivity.answers1.add( Integer.parseInt(qsn1And));
				++ MockupActivity.count1;
			}
			// Part 2 repeats the same scheme, filling answers2 and count2 instead of answers1 and
			// count1.
			if(qsn2OPa.equals("#")){
				question_2a.setVisibility(View.GONE);
				spinner_2a.setVisibility(View.GONE);
				MockupActivity.ans2a=-2;
			}else{
				question_2a.setText(qsn2OPa);
				MockupActivity.answers2.add( Integer.parseInt(qsn2Ana));
				++ MockupActivity.count2;
			}
			if(qsn2OPb.equals("#")){
				question_2b.setVisibility(View.GONE);
				spinner_2b.setVisibility(View.GONE);
				MockupActivity.ans2b=-2;
			}else{
				question_2b.setText( qsn2OPb);
				MockupActivity.answers2.add( Integer.parseInt(qsn2Anb));
				++ MockupActivity.count2;
			}
			if(qsn2OPc.equals("#")){
				question_2c.setVisibility(View.GONE);
				spinner_2c.setVisibility(View.GONE);
				MockupActivity.ans2c=-2;
			}else{
				question_2c.setText( qsn2OPc);
				MockupActivity.answers2.add( Integer.parseInt(qsn2Anc));
				++ MockupActivity.count2;
			}
			if(qsn2OPd.equals("#")){
				question_2d.setVisibility(View.GONE);
				spinner_2d.setVisibility(View.GONE);
				MockupActivity.ans2d=-2;
			}else{
				question_2d.setText( qsn2OPd);   
				MockupActivity.answers2.add( Integer.parseInt(qsn2And));
				++ MockupActivity.count2;
			}

			// All four part-1 adapters share the one mainoptions list, so each spinner offers the
			// same choices.
			AdapterSpinner adapter1a = new AdapterSpinner(getActivity(),mainoptions);
			AdapterSpinner adapter1b = new AdapterSpinner(getActivity(),mainoptions);
			AdapterSpinner adapter1c = new AdapterSpinner(getActivity(),mainoptions);
			AdapterSpinner adapter1d = new AdapterSpinner(getActivity(),mainoptions);
			spinner_1a.setAdapter(adapter1a);
			spinner_1b.setAdapter(adapter1b);
			spinner_1c.setAdapter(adapter1c);
			spinner_1d.setAdapter(adapter1d);
			
			// The part-2 spinners share qsn2Op1 the same way.
			AdapterSpinner adapter2a = new AdapterSpinner(getActivity(),qsn2Op1);
			AdapterSpinner adapter2b = new AdapterSpinner(getActivity(),qsn2Op1);
			AdapterSpinner adapter2c = new AdapterSpinner(getActivity(),qsn2Op1);
			AdapterSpinner adapter2d = new AdapterSpinner(getActivity(),qsn2Op1);
			spinner_2a.setAdapter(adapter2a);
			spinner_2b.setAdapter(adapter2b);
			spinner_2c.setAdapter(adapter2c);
			spinner_2d.setAdapter(adapter2d);
			
			// each part carries 2 marks, shared among its sub-answers
			MockupActivity.singleMark1 = 2.0F/MockupActivity.count1;	
			// For example with 3 shown sub-parts in part 1, singleMark1 is 2.0 / 3, about 0.667.
			// With none shown the float division gives Infinity rather than throwing.
			MockupActivity.singleMark2 = 2.0F/MockupActivity.count2;
			
			// Saved spinner positions are looked up by question number; -1 means that sub-part has
			// no saved answer, so its spinner and its ans field keep their current values.
			UserAnsFour userAns = RememberSingleton.getCheckedFour(qsnNumber4);     
			if(userAns.getAns1a() != -1){
				// Restoring happens before the listeners are attached, so the ans field is set
				// directly alongside the spinner.
				spinner_1a.setSelection(userAns.getAns1a());
				MockupActivity.ans1a = userAns.getAns1a();
			}
			if(userAns.getAns1b() != -1){
				spinner_1b.setSelection(userAns.getAns1b());
				MockupActivity.ans1b = userAns.getAns1b();
			}
			if(userAns.getAns1c() != -1){
				spinner_1c.setSelection(userAns.getAns1c());
				MockupActivity.ans1c = userAns.getAns1c();
			}
			if(userAns.getAns1d() != -1){
				spinner_1d.setSelection(userAns.getAns1d());
				MockupActivity.ans1d = userAns.getAns1d();
			}
			if(userAns.getAns2a() != -1){
				spinner_2a.setSelection(userAns.getAns2a());
				MockupActivity.ans2a = userAns.getAns2a();
			}
			if(userAns.getAns2b() != -1){
				spinner_2b.setSelection(userAns.getAns2b());
				MockupActivity.ans2b = userAns.getAns2b();
			}
			if(userAns.getAns2c() != -1){
				spinner_2c.setSelection(userAns.getAns2c());
				MockupActivity.ans2c = userAns.getAns2c();
			}
			if(userAns.getAns2d() != -1){
				spinner_2d.setSelection(userAns.getAns2d());
				MockupActivity.ans2d = userAns.getAns2d();
			}
			//selection spinner
			spinner_1a.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> parent, View view,
						int position, long id) {				
					// Stores the raw spinner position, so 0 is the "Ans:" placeholder and 1 is the
					// first option.
					MockupActivity.ans1a = position;					
				}

				@Override
				public void onNothingSelected(AdapterView<?> parent) {
					// Losing the selection counts the same as choosing the placeholder.
					MockupActivity.ans1a = 0;

				}
			});

			spinner_1b.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> parent, View view,
						int position, long id) {
					// Part-1 sub-part b, stored the same way as sub-part a.
					MockupActivity.ans1b = position;
				}

				@Override
				public void onNothingSelected(AdapterView<?> parent) {
					MockupActivity.ans1b = 0;


				}
			});

			spinner_1c.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> parent, View view,
						int position, long id) {
					// Sub-part c of part 1, raw position as for a and b.
					MockupActivity.ans1c = position;

				}

				@Override
				public void onNothingSelected(AdapterView<?> parent) {
					MockupActivity.ans1c = 0;


				}
			});

			spinner_1d.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> parent, View view,
						int position, long id) {
					// Sub-part d of part 1, raw position.
					MockupActivity.ans1d = position;

				}

				@Override
				public void onNothingSelected(AdapterView<?> parent) {
					MockupActivity.ans1d = 0;


				}
			});

			spinner_2a.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> parent, View view,
						int position, long id) {
					// Part-2 sub-parts use the qsn2Op1 list, so position i stands for part-2
					// option i - 1.
					MockupActivity.ans2a = position;

				}

				@Override
				public void onNothingSelected(AdapterView<?> parent) {
					MockupActivity.ans2a = 0;


				}
			});
			spinner_2b.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> parent, View view,
						int position, long id) {
					// Part-2 sub-part b, raw position.
					MockupActivity.ans2b = position;

				}

				@Override
				public void onNothingSelected(AdapterView<?> parent) {
					MockupActivity.ans2b = 0;
				}
			});

			spinner_2c.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> parent, View view,
						int position, long id) {
					// Part-2 sub-part c, raw position.
					MockupActivity.ans2c = position;
				}

				@Override
				public void onNothingSelected(AdapterView<?> parent) {
					MockupActivity.ans2c = 0;
				}
			});

			spinner_2d.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> parent, View view,
						int position, long id) {					
					// Part-2 sub-part d, raw position.
					MockupActivity.ans2d =	position;
				}

				@Override
				public void onNothingSelected(AdapterView<?> parent) {
					MockupActivity.ans2d = 0;
				}
			});			

		}

		// Attached after any restored button is checked, so only the user's own changes are saved.
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener (){

			@Override
			public void onCheckedChanged(RadioGroup group, int checkId) {

				// Converts the checked view id into its 0-based place among the group's children,
				// which is the same index the restore code passes to getChildAt.
				int checkedNumber = group.indexOfChild(rootView.findViewById(checkId));					

				// A correct pick is saved as 5 and a wrong one as its child index; for example
				// with answer 3, checking the third button (index 2) saves "5", and checking the
				// first saves "0".
				if(checkedNumber + 1 == answer){
					MarkQuestion markQuestion = new MarkQuestion(mark,qsnNumber);
					RememberSingleton.getInstance().updateCheckedValue(markQuestion, String.valueOf(5));
				}else{
					MarkQuestion markQuestion = new MarkQuestion(mark,qsnNumber);
					RememberSingleton.getInstance().updateCheckedValue(markQuestion, String.valueOf(checkedNumber));
				}
			}          
		});	

		// The listeners stay attached to views inside rootView, so they live only as long as this
		// view.
		return rootView;

	}


	/*
	 * Bind the four-mark views and reset the stored answers
	 */
	private void initializeFour(View rootView){
		// Binding happens before the branch is chosen, even for radio questions, so the four-mark
		// fields are never null when that branch runs.
		main_text = rootView.findViewById(R.id.main_text);
		main_sub_text = rootView.findViewById(R.id.main_sub_text); 
		main_options = rootView.findViewById(R.id.main_options);
		question_1 = rootView.findViewById(R.id.question_1);
		question_1a = rootView.findViewById(R.id.question_1a);
		question_1b = rootView.findViewById(R.id.question_1b);
		question_1c = rootView.findViewById(R.id.question_1c);
		question_1d = rootView.findViewById(R.id.question_1d);		

		question_2 = rootView.findViewById(R.id.question_2);
		question_2a = rootView.findViewById(R.id.question_2a);
		question_2b = rootView.findViewById(R.id.question_2b);
		question_2c = rootView.findViewById(R.id.question_2c);
		question_2d = rootView.findViewById(R.id.question_2d);
		question2_options = rootView.findViewById(R.id.question2_options);

		spinner_1a = rootView.findViewById(R.id.spinner_1a);
		spinner_1b = rootView.findViewById(R.id.spinner_1b);
		spinner_1c = rootView.findViewById(R.id.spinner_1c);
		spinner_1d = rootView.findViewById(R.id.spinner_1d);
		spinner_2a = rootView.findViewById(R.id.spinner_2a);
		spinner_2b = rootView.findViewById(R.id.spinner_2b);
		spinner_2c = rootView.findViewById(R.id.spinner_2c);
		spinner_2d = rootView.findViewById(R.id.spinner_2d);
		
		qsn_layout_1a = rootView.findViewById(R.id.qsn_layout_1a);
		qsn_layout_1b = rootView.findViewById(R.id.qsn_layout_1b);
		qsn_layout_1c= rootView.findViewById(R.id.qsn_layout_1c);
		qsn_layout_1d= rootView.findViewById(R.id.qsn_layout_1d);
		qsn_layout_2a= rootView.findViewById(R.id.qsn_layout_2a);
		qsn_layout_2b= rootView.findViewById(R.id.qsn_layout_2b);
		qsn_layout_2c = rootView.findViewById(R.id.qsn_layout_2c);
		qsn_layout_2d= rootView.findViewById(R.id.qsn_layout_2d);
		
		oneTwoQsn = rootView.findViewById(R.id.oneTwoQsn);
		fourQsn = rootView.findViewById(R.id.fourQsn);
		
		// Resets the counters that the four-mark branch increments, so the divisions into
		// singleMark1 and singleMark2 count only the current question's sub-parts.
		MockupActivity.count1=0;
		MockupActivity.count2=0;
		
		// Every answer slot starts at 0, the spinner placeholder; the four-mark branch then sets
		// -2 for hidden sub-parts or a restored position.
		MockupActivity.ans1a=0;
		MockupActivity.ans1b=0;
		MockupActivity.ans1c=0;
		MockupActivity.ans1d=0;
		MockupActivity.ans2a=0;
		MockupActivity.ans2b=0;
		MockupActivity.ans2c=0;
		MockupActivity.ans2d=0;
		MockupActivity.answers1 = new ArrayList<>();
		MockupActivity.answers2 = new ArrayList<>();
		
		// Zero until the four-mark branch sets the per-sub-part marks, so a radio question leaves
		// both at 0.
		MockupActivity.singleMark1 = 0;
		MockupActivity.singleMark2 = 0;
	
		

	}
	
	/**
	 * Hide the empty radio buttons
	 */
	public void hideEmptyRadioButton(){
		// Walks every child and casts each to RadioButton, so the group must contain only radio
		// buttons.
		int count = radioGroup.getChildCount();
		for (int i=0; i<count; i++) {
			// Matches the bare "#" left by option formatting; buttons are only hidden here and
			// never shown again, since each created view starts with all buttons visible.
			if(((RadioButton)radioGroup.getChildAt(i)).getText().equals("#")){
				radioGroup.getChildAt(i).setVisibility(View.GONE);
			}
		}
	}


}
