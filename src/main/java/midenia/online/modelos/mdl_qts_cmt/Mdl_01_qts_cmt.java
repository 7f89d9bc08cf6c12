/*
 * A plain holder for a commented question, with an empty constructor, a full constructor and a
 * getter and setter for each field.
 */
package midenia.online.modelos.mdl_qts_cmt;

/**
 * One commented five-option question; answerNr is 1 to 5 for option1 to option5.
 */
public class Mdl_01_qts_cmt {
    private String banca;
    private String question;
    private String option1;
    private String option2;
    private String option3;
    private String option4;
    private String option5;
    /**
     * Nothing here keeps the value within 1 to 5. The empty constructor leaves it at 0, which
     * matches no option.
     */
    private int answerNr;
    private String cmt;

    /**
     * Leaves every string null and answerNr at 0 until the setters are called.
     */
    public Mdl_01_qts_cmt() {
    }

    /**
     * The argument order is banca, question, the five options, answerNr, then cmt. Two options
     * swapped by mistake would still compile, since they share a type.
     */
    public Mdl_01_qts_cmt(String banca, String question, String option1, String option2, String option3,
                          String option4, String option5, int answerNr, String cmt) {
        this.banca = banca;
        this.question = question;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.option5 = option5;
        this.answerNr = answerNr;
        this.cmt = cmt;
    }

    public String getBanca() {
        return banca;
    }

    public void setBanca(String banca) {
        this.banca = banca;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getOption1() {
        return option1;
    }

    public void setOption1(String option1) {
        this.option1 = option1;
    }

    public String getOption2() {
        return option2;
    }

    public void setOption2(String option2) {
        this.option2 = option2;
    }

    public String getOption3() {
        return option3;
    }

    public void setOption3(String option3) {
        this.option3 = option3;
    }

    public String getOption4() {
        return option4;
    }

    public void setOption4(String option4) {
        this.option4 = option4;
    }

    public String getOption5() {
        return option5;
    }

    public void setOption5(String option5) {
        this.option5 = option5;
    }

    public int getAnswerNr() {
        return answerNr;
    }

    public void setAnswerNr(int answerNr) {
        this.answerNr = answerNr;
    }

    public String getCmt() {
        return cmt;
    }

    public void setCmt(String cmt) {
        this.cmt = cmt;
    }
}
