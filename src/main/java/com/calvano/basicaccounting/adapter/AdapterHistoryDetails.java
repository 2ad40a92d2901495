/*
 * Shows a scrollable review of quiz questions with their correct answers: two-mark questions
 * first, then one-mark questions, then four-mark questions, all mapped onto one combined position
 * range. getItemViewType and onBindViewHolder split positions at the same boundary, so the first
 * two groups share the 1-2 marks layout and the last group uses the 4 marks layout, with one
 * holder class holding the views of both. Option texts equal to "#" are hidden. Correct answers
 * are stored as 1-based numbers that are turned back into option text. A default Realm instance is
 * opened when the adapter is built and closed when it is detached from its RecyclerView.
 */
package com.calvano.basicaccounting.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvano.basicaccounting.R;
import com.calvano.basicaccounting.model.FourMarkQuestion_New;
import com.calvano.basicaccounting.model.OneMarkQuestion;
import com.calvano.basicaccounting.model.RealmString;
import com.calvano.basicaccounting.model.TwoMarkQuestions;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;

/**
 * Positions 0..q2-1 are two-mark questions, q2..q2+q1-1 are one-mark questions, and the rest are
 * four-mark questions, where q1 and q2 are the sizes of questions1 and questions2.
 */
public class AdapterHistoryDetails extends RecyclerView.Adapter<AdapterHistoryDetails.MyViewHolder> {
    Context context;
    Realm realm;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; they pick the
     * 1-2 marks layout and the 4 marks layout respectively.
     */
    private static final int TYPE_ITEM_1 = 1;
    private static final int TYPE_ITEM_4 = 4;

    /**
     * The initial empty lists are replaced by the constructor arguments, and the sizes of these
     * lists define every position boundary in the adapter.
     */
    RealmList<OneMarkQuestion> questions1 = new RealmList<>();
    RealmList<TwoMarkQuestions> questions2 = new RealmList<>();
    RealmList<FourMarkQuestion_New> questions4 = new RealmList<>();
    Activity activity;

    /**
     * Rebuilt on every four-mark bind; each holds the 1-based answer numbers of the visible
     * sub-options of question 1 or question 2, in a-to-d order.
     */
    ArrayList<Integer> answers1,answers2;
    /**
     * Set from the four-mark question being bound and used as lookup tables when answer numbers
     * are turned into text.
     */
    RealmList<RealmString> qsn2Op,mainOptions;

    /**
     * Keeps the given lists as they are, so they must be non-null and keep the same sizes while
     * the adapter is attached, or positions will map to the wrong group.
     */
    public AdapterHistoryDetails(Context context, RealmList<OneMarkQuestion> questions1, RealmList<TwoMarkQuestions> questions2, RealmList<FourMarkQuestion_New> questions4) {
        // Realm must be initialised with a context before getDefaultInstance can be called; the
        // instance obtained here stays open until onDetachedFromRecyclerView.
        Realm.init(context);
        realm = Realm.getDefaultInstance();
        this.questions1 = questions1;
        this.questions2 = questions2;
        this.questions4 = questions4;
        this.context = context;
    }

    @Override
    public AdapterHistoryDetails.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only types 1 and 4 are ever produced by getItemViewType, so both branches cover every
        // position and the null default is never returned for them.
        AdapterHistoryDetails.MyViewHolder mvHolder = null;
        if (viewType == TYPE_ITEM_1) {
            View mview = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_history_details_1_2_marks, parent, false);
            mvHolder = new AdapterHistoryDetails.MyViewHolder(mview);
        } else if (viewType == TYPE_ITEM_4) {
            View mview = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_history_details_4_marks, parent, false);
            mvHolder = new AdapterHistoryDetails.MyViewHolder(mview);
        }
        return mvHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Both the two-mark and the one-mark groups fall below q1+q2, so both get the 1-2 marks
        // layout. For example, with 3 one-mark, 2 two-mark and 4 four-mark questions, positions 0
        // to 4 are type 1 and positions 5 to 8 are type 4.
        int itemView = TYPE_ITEM_4;
        if (position >= questions1.size()+questions2.size()) {
            itemView = TYPE_ITEM_4;
        } else {
            itemView = TYPE_ITEM_1;
        }

        return itemView;
    }

    @Override
    public void onBindViewHolder(final AdapterHistoryDetails.MyViewHolder holder, int position) {
        // Two-mark questions are bound first here, even though the view type only checks the
        // combined boundary; both layouts for the first two groups are the same, so the order
        // between them only decides which list appears on top.
        if (position < questions2.size()) {
            holder.questionText.setText("Question: "+questions2.get(position).getQsn());
            holder.option1.setText(questions2.get(position).getOp1());
            holder.option2.setText(questions2.get(position).getOp2());
            holder.option3.setText(questions2.get(position).getOp3());
            holder.option4.setText(questions2.get(position).getOp4());
            // Shows the raw answer number first; the switch below overwrites it with option text,
            // so the raw value stays only when the answer is outside 1 to 4.
            holder.correctText.setText(questions2.get(position).getCorrectAns());
            holder.explainationText.setText(questions2.get(position).getExplaination());
            // The stored correct answer must be a decimal integer string, because Integer.parseInt
            // throws NumberFormatException on anything else.
            int answer = Integer.parseInt(questions2.get(position).getCorrectAns());
            //option textview visibility, "#" marks an unused option
            if(questions2.get(position).getOp1().equals("#")){holder.option1.setVisibility(View.GONE);}else{holder.option1.setVisibility(View.VISIBLE);}
            if(questions2.get(position).getOp2().equals("#")){holder.option2.setVisibility(View.GONE);}else{holder.option2.setVisibility(View.VISIBLE);}
            if(questions2.get(position).getOp3().equals("#")){holder.option3.setVisibility(View.GONE);}else{holder.option3.setVisibility(View.VISIBLE);}
            if(questions2.get(position).getOp4().equals("#")){holder.option4.setVisibility(View.GONE);}else{holder.option4.setVisibility(View.VISIBLE);}

            //fetch only selected options and correct ans
            switch (answer) {
                // The switch reads back the option views that were just filled, so their setText
                // calls must run before it. An answer of 2 shows "Correct Answer: " followed by
                // the second option's text.
                case 1:
                    holder.correctText.setText("Correct Answer: "+holder.option1.getText());
                    break;
                case 2:
                    holder.correctText.setText("Correct Answer: "+holder.option2.getText());
                    break;
                case 3:
                    holder.correctText.setText("Correct Answer: "+holder.option3.getText());
                    break;
                case 4:
                    holder.correctText.setText("Correct Answer: "+holder.option4.getText());
                    break;

            }
        } else if ((position >= questions2.size()) && (position < (questions1.size() + questions2.size()))) {
            // Shifts the position past the two-mark group; with 2 two-mark questions, position 3
            // becomes index 1 in questions1.
            position = position - questions2.size();
            holder.questionText.setText("Question: "+questions1.get(position).getQsn());
            holder.option1.setText(questions1.get(position).getOp1());
            holder.option2.setText(questions1.get(position).getOp2());
            holder.option3.setText(questions1.get(position).getOp3());
            holder.option4.setText(questions1.get(position).getOp4());
            holder.explainationText.setText(questions1.get(position).getExplaination());
            int answer = Integer.parseInt(questions1.get(position).getCorrectAns());
            //option textview visibility, "#" marks an unused option
            if(questions1.get(position).getOp1().equals("#")){holder.option1.setVisibility(View.GONE);}else{holder.option1.setVisibility(View.VISIBLE);}
            if(questions1.get(position).getOp2().equals("#")){holder.option2.setVisibility(View.GONE);}else{holder.option2.setVisibility(View.VISIBLE);}
            if(questions1.get(position).getOp3().equals("#")){holder.option3.setVisibility(View.GONE);}else{holder.option3.setVisibility(View.VISIBLE);}
            if(questions1.get(position).getOp4().equals("#")){holder.option4.setVisibility(View.GONE);}else{holder.option4.setVisibility(View.VISIBLE);}
            //fetch only correct ans
            switch (answer) {
                case 1:
                    holder.correctText.setText("Correct Answer: "+holder.option1.getText());
                    break;
                case 2:
                    holder.correctText.setText("Correct Answer: "+holder.option2.getText());
                    break;
                case 3:
                    holder.correctText.setText("Correct Answer: "+holder.option3.getText());
                    break;
                case 4:
                    holder.correctText.setText("Correct Answer: "+holder.option4.getText());
                    break;

            }
        } else{
            // Fresh lists on every bind, so answers from a previously bound four-mark question
            // never leak into this one.
            answers1 = new ArrayList<>();
            answers2 = new ArrayList<>();
            // Removes both earlier groups; with 3 one-mark and 2 two-mark questions, position 6
            // becomes index 1 in questions4.
            position = position - (questions1.size() + questions2.size());
            String qsn1 = questions4.get(position).getQsn1();
            String qsn1OPa = questions4.get(position).getQsn1OPa();
            String qsn1OPb = questions4.get(position).getQsn1OPb();
            String qsn1OPc = questions4.get(position).getQsn1OPc();
            String qsn1OPd = questions4.get(position).getQsn1OPd();
            String qsn1ana = questions4.get(position).getQsn1ana();
            String qsn1Anb = questions4.get(position).getQsn1Anb();
            String qsn1Anc = questions4.get(position).getQsn1Anc();
            String qsn1And = questions4.get(position).getQsn1And();
            String qsn2 = questions4.get(position).getQsn2();
            String qsn2Ana = questions4.get(position).getQsn2Ana();
            String qsn2Anb = questions4.get(position).getQsn2Anb();
            String qsn2Anc = questions4.get(position).getQsn2Anc();
            String qsn2And = questions4.get(position).getQsn2And();
            String qsn2OPa = questions4.get(position).getQsn2OPa();
            String qsn2OPb = questions4.get(position).getQsn2OPb();
            String qsn2OPc = questions4.get(position).getQsn2OPc();
            String qsn2OPd = questions4.get(position).getQsn2OPd();
            String mainText = questions4.get(position).getMainText();
            String mainSubText = questions4.get(position).getMainSubText();
            qsn2Op = new RealmList<>();
            qsn2Op = questions4.get(position).getQsn2Op();
            mainOptions = new RealmList<>();
            mainOptions = questions4.get(position).getMainOptions();
            // "#" marks a part the question does not use; visibility is set both ways because
            // holders are recycled and may still carry a previous item's state.
            if(qsn1.equals("#")){holder.question_1.setVisibility(View.GONE);}else{holder.question_1.setVisibility(View.VISIBLE);holder.question_1.setText(qsn1);}
            if(mainText.equals("#")){holder.main_text.setVisibility(View.GONE);}else{holder.main_text.setVisibility(View.VISIBLE);holder.main_text.setText(mainText);}
            if(mainSubText.equals("#")){holder.main_sub_text.setVisibility(View.GONE);}else{holder.main_sub_text.setVisibility(View.VISIBLE);holder.main_sub_text.setText(mainSubText);}
            // Joins the main option texts with newlines and no trailing newline; options "A x" and
            // "B y" display as two lines.
            String mainoptionOutput = "";
            ArrayList<String> mainoptions = new ArrayList<>();
            // A null or empty option list hides the view instead of showing an empty block.
            if(mainOptions!=null && mainOptions.size()!=0) {
                mainoptions.add("Ans:");
                for (int x = 0; x < mainOptions.size(); x++) {
                    mainoptions.add(mainOptions.get(x).getString().substring(0, 1));
                    if (x == mainOptions.size() - 1) {
                        mainoptionOutput += mainOptions.get(x).getString();
                    } else {
                        mainoptionOutput += mainOptions.get(x).getString() + "\n";
                    }
                }
                holder.main_options.setVisibility(View.VISIBLE);
                holder.main_options.setText(mainoptionOutput);
            }else{holder.main_options.setVisibility(View.GONE);}

            String qsn2OpOutput = "";
            ArrayList<String> qsn2Op1 = new ArrayList<>();
            // Same joining rule as the main options, applied to question 2's own option list.
            if(qsn2Op!=null && qsn2Op.size()!=0) {
                qsn2Op1.add("Ans:");
                for (int x = 0; x < qsn2Op.size(); x++) {
                    qsn2Op1.add(qsn2Op.get(x).getString().substring(0, 1));
                    if (x == qsn2Op.size() - 1) {
                        qsn2OpOutput += qsn2Op.get(x).getString();
                    } else {
                        qsn2OpOutput += qsn2Op.get(x).getString() + "\n";
                    }
                }
                holder.question2_options.setVisibility(View.VISIBLE);
                holder.question2_options.setText(qsn2OpOutput);
            }else{holder.question2_options.setVisibility(View.GONE);}
            if(qsn2.equals("#")){holder.question_2.setVisibility(View.GONE);}else{holder.question_2.setVisibility(View.VISIBLE);holder.question_2.setText(qsn2);}
            // An answer number is recorded only when its sub-option is shown, so answers1 and
            // answers2 list the visible sub-options in a-to-d order and skip hidden ones.
            if(qsn1OPa.equals("#")){holder.question_1a.setVisibility(View.GONE);}else{holder.question_1a.setVisibility(View.VISIBLE);holder.question_1a.setText(qsn1OPa);answers1.add(Integer.parseInt(qsn1ana));}
            if(qsn1OPb.equals("#")){holder.question_1b.setVisibility(View.GONE);}else{holder.question_1b.setVisibility(View.VISIBLE);holder.question_1b.setText(qsn1OPb);answers1.add(Integer.parseInt(qsn1Anb));}
            if(qsn1OPc.equals("#")){holder.question_1c.setVisibility(View.GONE);}else{holder.question_1c.setVisibility(View.VISIBLE);holder.question_1c.setText(qsn1OPc);answers1.add(Integer.parseInt(qsn1Anc));}
            if(qsn1OPd.equals("#")){holder.question_1d.setVisibility(View.GONE);}else{holder.question_1d.setVisibility(View.VISIBLE);holder.question_1d.setText(qsn1OPd);answers1.add(Integer.parseInt(qsn1And));}
            if(qsn2OPa.equals("#")){holder.question_2a.setVisibility(View.GONE);}else{holder.question_2a.setVisibility(View.VISIBLE);holder.question_2a.setText(qsn2OPa);answers2.add(Integer.parseInt(qsn2Ana));}
            if(qsn2OPb.equals("#")){holder.question_2b.setVisibility(View.GONE);}else{holder.question_2b.setVisibility(View.VISIBLE);holder.question_2b.setText(qsn2OPb);answers2.add(Integer.parseInt(qsn2Anb));}
            if(qsn2OPc.equals("#")){holder.question_2c.setVisibility(View.GONE);}else{holder.question_2c.setVisibility(View.VISIBLE);holder.question_2c.setText(qsn2OPc);answers2.add(Integer.parseInt(qsn2Anc));}
            if(qsn2OPd.equals("#")){holder.question_2d.setVisibility(View.GONE);}else{holder.question_2d.setVisibility(View.VISIBLE);holder.question_2d.setText(qsn2OPd);answers2.add(Integer.parseInt(qsn2And));}

           //fetch only correct ans
            holder.question_ans1d.setVisibility(View.VISIBLE);
            // These two views hold the full answer summaries for question 1 and question 2, so
            // they are always made visible on this layout.
            holder.question_ans2d.setVisibility(View.VISIBLE);
            // Each answer number is a 1-based index into mainOptions. If sub-option b is hidden
            // and c's answer is "3", c becomes the second line, "1(2)" followed by the text of
            // mainOptions.get(2).
            String ans1= "Correct Ans of question 1:\n";
            for(int x=0;x<answers1.size();x++){
                if(x == answers1.size()-1){
                    ans1 += "1("+(x+1)+")"+mainOptions.get(answers1.get(x)-1).getString();
                }else{
                    ans1 += "1("+(x+1)+")"+mainOptions.get(answers1.get(x)-1).getString()+"\n";
                }

            }

            holder.question_ans1d.setText(ans1);
            // The leading newline separates this block from the question 1 summary when both are
            // shown one after the other.
            String ans2= "\nCorrect Ans of question 2:\n";
            for(int x=0;x<answers2.size();x++){
                if (x == answers2.size()-1) {
                    // Question 2 answers index into qsn2Op rather than mainOptions, again 1-based,
                    // so an answer of 1 reads qsn2Op.get(0).
                    ans2 += "2("+(x+1)+")"+qsn2Op.get(answers2.get(x)-1).getString();
                }else{
                    ans2 += "2("+(x+1)+")"+qsn2Op.get(answers2.get(x)-1).getString()+"\n";
                }
            }
            holder.question_ans2d.setText(ans2);
        }


    }

    /**
     * Closes the Realm instance opened in the constructor; the adapter owns it, so it should not
     * be reused after the adapter is detached.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        realm.close();
    }

    @Override
    public int getItemCount() {
        // Must equal the sum of the three group sizes that onBindViewHolder subtracts, or the
        // final four-mark index would go out of range.
        return questions1.size() + questions2.size()+questions4.size();
    }


    /**
     * One holder class serves both layouts. Views whose ids are absent from the inflated layout
     * come back null from findViewById, so a holder may only be bound with the group that matches
     * its view type.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView questionText,correctText,explainationText;
        TextView option1,option2,option3,option4;
        TextView main_text,main_sub_text,main_options;
        TextView question_1,question_1a,question_1b,question_1c,question_1d;
        TextView question_2,question_2a,question_2b,question_2c,question_2d,question2_options;
        LinearLayout qsn_layout_1a,qsn_layout_1b,qsn_layout_1c,qsn_layout_1d,qsn_layout_2a,qsn_layout_2b,qsn_layout_2c,qsn_layout_2d;
        TextView question_ans1a,question_ans1b, question_ans1c, question_ans1d;
        TextView question_ans2a,question_ans2b, question_ans2c, question_ans2d;
        MyViewHolder(View view){
            super(view);
            // Looks up every id of both layouts. On the 1-2 marks layout the four-mark fields are
            // null, and on the 4 marks layout the option and question text fields are null.
            questionText = view.findViewById(R.id.oneMarkQuestion);
            correctText = view.findViewById(R.id.correct_answer);
            explainationText = view.findViewById(R.id.explaination);
            option1 = view.findViewById(R.id.option1);
            option2 = view.findViewById(R.id.option2);
            option3 = view.findViewById(R.id.option3);
            option4 = view.findViewById(R.id.option4);
            main_text = view.findViewById(R.id.main_text);
            main_sub_text = view.findViewById(R.id.main_sub_text);
            main_options = view.findViewById(R.id.main_options);
            question_1 = view.findViewById(R.id.question_1);
            question_1a = view.findViewById(R.id.question_1a);
            question_1b = view.findViewById(R.id.question_1b);
            question_1c = view.findViewById(R.id.question_1c);
            question_1d = view.findViewById(R.id.question_1d);
            question_2 = view.findViewById(R.id.question_2);
            question_2a = view.findViewById(R.id.question_2a);
            question_2b = view.findViewById(R.id.question_2b);
            question_2c = view.findViewById(R.id.question_2c);
            question_2d = view.findViewById(R.id.question_2d);
            question2_options = view.findViewById(R.id.question2_options);
            qsn_layout_1a = view.findViewById(R.id.qsn_layout_1a);
            qsn_layout_1b = view.findViewById(R.id.qsn_layout_1b);
            qsn_layout_1c = view.findViewById(R.id.qsn_layout_1c);
            qsn_layout_1d = view.findViewById(R.id.qsn_layout_1d);
            qsn_layout_2a = view.findViewById(R.id.qsn_layout_2a);
            qsn_layout_2b = view.findViewById(R.id.qsn_layout_2b);
            qsn_layout_2c = view.findViewById(R.id.qsn_layout_2c);
            qsn_layout_2d = view.findViewById(R.id.qsn_layout_2d);
            question_ans1a = view.findViewById(R.id.question_ans1a);
            question_ans1b = view.findViewById(R.id.question_ans1b);
            question_ans1c = view.findViewById(R.id.question_ans1c);
            question_ans1d = view.findViewById(R.id.question_ans1d);
            question_ans2a = view.findViewById(R.id.question_ans2a);
            question_ans2b = view.findViewById(R.id.question_ans2b);
            question_ans2c = view.findViewById(R.id.question_ans2c);
            question_ans2d = view.findViewById(R.id.question_ans2d);

        }
    }
}
