/*
 * A plain holder for a two-option question, with an empty constructor, a full constructor and
 * accessors for each field except id.
 */
package midenia.online.modelos.modelo_quiz;

/**
 * One two-option question of a cf88_Quiz bank; ANSWER holds the text of the right option.
 */
public class Modelo_Quiz {
    /**
     * id can only be set; no getter exists.
     */
    private int id;
    private String BANCA;
    private String QUESTION;
    /**
     * This holds text rather than a number, so a right answer is found by comparing option text.
     */
    private String ANSWER;
    private String OptionA;
    private String OptionB;

    public Modelo_Quiz() {
    }

    /**
     * The answer is the last argument, and id is left at 0.
     */
    public Modelo_Quiz(String banca, String question, String optionA, String optionB, String answer) {
        BANCA = banca;
        QUESTION = question;
        OptionA = optionA;
        OptionB = optionB;
        ANSWER = answer;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBANCA() {
        return BANCA;
    }

    public void setBANCA(String banca) {
        BANCA = banca;
    }

    public String getQUESTION() {
        return QUESTION;
    }

    public void setQUESTION(String question) {
        QUESTION = question;
    }

    public String getANSWER() {
        return ANSWER;
    }

    public void setANSWER(String answer) {
        ANSWER = answer;
    }

    public String getOptionA() {
        return OptionA;
    }

    public void setOptionA(String optionA) {
        OptionA = optionA;
    }

    public String getOptionB() {
        return OptionB;
    }

    public void setOptionB(String optionB) {
        OptionB = optionB;
    }
}
