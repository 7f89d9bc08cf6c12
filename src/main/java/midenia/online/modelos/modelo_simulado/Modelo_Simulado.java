/*
 * A plain holder for a five-option question, with an empty constructor, a full constructor and
 * accessors for each field except id.
 */
package midenia.online.modelos.modelo_simulado;

/**
 * One five-option question of a cf88_Simulado bank; ANSWER holds the full text of the right option.
 */
public class Modelo_Simulado {
    /**
     * id has a setter but no getter, so nothing in this class exposes it.
     */
    private int id;
    private String BANCA;
    private String QUESTION;
    /**
     * This holds text rather than an index, so a right answer is found by comparing it with the
     * text of OptionA to OptionE.
     */
    private String ANSWER;
    private String OptionA;
    private String OptionB;
    private String OptionC;
    private String OptionD;
    private String OptionE;

    /**
     * Leaves every field null and id at 0 until the setters are called.
     */
    public Modelo_Simulado() {
    }

    /**
     * The answer text comes last, after the five options, and the constructor does not set id.
     */
    public Modelo_Simulado(String banca, String question, String optionA, String optionB, String optionC,
                           String optionD, String optionE, String answer) {
        BANCA = banca;
        QUESTION = question;
        OptionA = optionA;
        OptionB = optionB;
        OptionC = optionC;
        OptionD = optionD;
        OptionE = optionE;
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

    public String getOptionC() {
        return OptionC;
    }

    public void setOptionC(String optionC) {
        OptionC = optionC;
    }

    public String getOptionD() {
        return OptionD;
    }

    public void setOptionD(String optionD) {
        OptionD = optionD;
    }

    public String getOptionE() {
        return OptionE;
    }

    public void setOptionE(String optionE) {
        OptionE = optionE;
    }
}
