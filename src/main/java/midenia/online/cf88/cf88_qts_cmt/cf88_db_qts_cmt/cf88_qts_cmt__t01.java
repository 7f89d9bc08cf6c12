/*
 * Creates and seeds a private SQLite database of six multiple-choice quiz questions, then reads
 * them back as Mdl_01_qts_cmt objects. Each question has its exam source, five option texts, the
 * number of the correct option and a supporting commentary. The first call to getAllQuestions
 * opens the database through getReadableDatabase. If the file does not exist yet, SQLiteOpenHelper
 * runs onCreate, which builds the quiz_questions table and inserts the fixed rows before the query
 * runs. onCreate stores its handle in the db field so fillQuestionsTable and addQuestion can write
 * through it, and getAllQuestions later replaces that field with the readable handle.
 */
package midenia.online.cf88.cf88_qts_cmt.cf88_db_qts_cmt;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import midenia.online.modelos.mdl_qts_cmt.Mdl_01_qts_cmt;

/**
 * Every instance works on the database file named by DATABASE_NAME, so instances share the stored
 * rows, and the seed rows go in only when that file is first created.
 */
public class cf88_qts_cmt__t01 extends SQLiteOpenHelper {

    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open, which drops and
     * refills the table. Edits to the seed questions below reach an existing database only that
     * way, because onCreate does not run again for a file that already exists.
     */
    private static final int DATABASE_VERSION   = 1;
    /**
     * Used as the database file name, which keeps these rows apart from other helpers whose
     * quiz_questions tables live in files with different names.
     */
    private static final String DATABASE_NAME   = "cf88_qts_cmt__t01";

    /**
     * Handle shared by onCreate, addQuestion and getAllQuestions. It stays null until onCreate or
     * getAllQuestions assigns it, so addQuestion depends on one of them running first.
     */
    private SQLiteDatabase db;

    /**
     * Only records the name and version and opens nothing, so creation and seeding happen lazily
     * on the first getReadableDatabase call.
     */
    public cf88_qts_cmt__t01(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Must be assigned before fillQuestionsTable, because addQuestion inserts through this
        // field rather than through the parameter.
        this.db = db;

        // These column names must match the keys used in addQuestion and getAllQuestions. SQLite
        // fills _id in insertion order, and this class never reads it back.
        final String SQL_CREATE_QUESTIONS_TABLE = "CREATE TABLE " +
                "quiz_questions ( " +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "banca TEXT, " +
                "question TEXT, " +
                "option1 TEXT, " +
                "option2 TEXT, " +
                "option3 TEXT, " +
                "option4 TEXT, " +
                "option5 TEXT, " +
                "answer_nr INTEGER," +
                "cmt TEXT )";

        db.execSQL(SQL_CREATE_QUESTIONS_TABLE);
        // Runs in the same open step that created the table, so the rows already exist when
        // getReadableDatabase returns to getAllQuestions.
        fillQuestionsTable();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {
        // Discards every stored row whatever the old and new version numbers are. onCreate then
        // rebuilds the table, so afterwards it holds exactly the rows defined in
        // fillQuestionsTable.
        db.execSQL("DROP TABLE IF EXISTS quiz_questions");
        onCreate(db);
    }

    /**
     * Inserts the questions one at a time through addQuestion, and the order of the calls sets the
     * order of the _id values.
     */
    private void fillQuestionsTable() {

        // Arguments follow the constructor's order: source, question text, five options, correct
        // option number, commentary. The answer number counts from 1, so 2 here selects option2,
        // the text starting with b).
        Mdl_01_qts_cmt q1 = new Mdl_01_qts_cmt(
                "FUNDATEC - PC (RS) - Delegado de Polícia 2018", // banca
                // question
                "A Constituição Federal de 1988, no que tange aos direitos humanos, estabelece que:",
                "a) Seu rol resta limitado àquele previsto no texto constitucional.",
                "b) Eles, os direitos humanos, são prevalentes, nas relações internacionais da República Federativa do Brasil.",
                "c) Existe a necessidade imperiosa da internalização dos direitos humanos previstos em tratados antes de sua aplicação em território brasileiro.",
                "d) A dignidade da pessoa humana é um dos objetivos fundamentais da República Federativa do Brasil.",
                "e) Delimita a proteção de tais direitos a indivíduos, excluindo a coletividade.",
                2, // answer
                //comentários
                "Art. 4º A República Federativa do Brasil rege-se nas suas relações internacionais pelos seguintes " +
                        "princípios:\n" +
                        "\n" +
                        "II - prevalência dos direitos humanos;"
        );
        addQuestion(q1);

        // Only four real options exist, so the fifth slot holds a dash placeholder, and answer 4
        // points at option4, the d) text.
        Mdl_01_qts_cmt q2 = new Mdl_01_qts_cmt(
                "IESES - TJ (AM) - Titular de Serviços de Notas e de Registros 2018", // banca
                "A República Federativa do Brasil, formada pela união indissolúvel dos Estados e Municípios e do Distrito" +
                        " Federal, constitui-se em Estado Democrático de Direito e tem como fundamentos, EXCETO:",
                "a) A dignidade da pessoa humana.",
                "b) Os valores sociais do trabalho e da livre iniciativa.",
                "c) A soberania e a cidadania.",
                "d) O monismo político.",
                "e) ----------",
                4, // answer
                //comentários
                "Art. 1º A República Federativa do Brasil, formada pela união indissolúvel dos Estados e Municípios e do Distrito Federal, constitui-se em Estado Democrático de Direito e tem como fundamentos:\n" +
                        "I - a soberania;\n" +
                        "II - a cidadania\n" +
                        "III - a dignidade da pessoa humana;\n" +
                        "IV - os valores sociais do trabalho e da livre iniciativa;\n" +
                        "V - o pluralismo político."
        );
        addQuestion(q2);

        Mdl_01_qts_cmt q3 = new Mdl_01_qts_cmt(
                "IESES - TJ (AM) - Titular de Serviços de Notas e de Registros 2018", // banca
                "Conforme o disposto na Constituição Federal no Título I “Dos Princípios Fundamentais”, é INCORRETO afirmar:",
                "a) Dentre os objetivos fundamentais da República Federativa do Brasil estão construir uma sociedade livre, justa e solidária; garantir o desenvolvimento nacional; erradicar a pobreza e a marginalização e reduzir as desigualdades sociais e regionais.",
                "b) No âmbito das suas relações internacionais, são princípios regentes da República Federativa do Brasil, dentre outros, a independência nacional; a prevalência dos direitos humanos; a autodeterminação dos povos; a defesa da paz; o repúdio ao terrorismo e ao racismo.",
                "c) No âmbito dos objetivos fundamentais da República Federativa do Brasil estão, dentre outros, os de construir uma sociedade livre, justa e solidária; erradicar a pobreza e a marginalização e reduzir as desigualdades sociais e regionais; promover o bem de todos, sem preconceitos de origem, raça, sexo, cor, idade e quaisquer outras formas de discriminação.",
                "d) A República Federativa do Brasil, formada pela união indissolúvel dos Estados e Municípios e do Distrito Federal, constitui-se em Estado Democrático de Direito e tem como fundamentos a independência nacional; a defesa da paz; a dignidade da pessoa humana; os valores sociais do trabalho e da livre iniciativa; o pluralismo político.",
                "e) ----------",
                4, // answer
                //comentários
                "Art. 1º A República Federativa do Brasil, formada pela união indissolúvel dos Estados e Municípios e do Distrito Federal, constitui-se em Estado Democrático de Direito e tem como fundamentos:\n" +
                        "I - a soberania;\n" +
                        "II - a cidadania\n" +
                        "III - a dignidade da pessoa humana;\n" +
                        "IV - os valores sociais do trabalho e da livre iniciativa;\n" +
                        "V - o pluralismo político."
        );
        addQuestion(q3);

        Mdl_01_qts_cmt q4 = new Mdl_01_qts_cmt(
                "FUNRIO - CGE (RO) - Assistente de Controle Interno", // banca
                "No âmbito dos princípios fundamentais da Constituição Federal de 1988 consta o pertinente ao:",
                "a) pluralismo político.",
                "b) intervencionismo estatal.",
                "c) comprometimento com a saúde.",
                "d) projeto de defesa nacional.",
                "e) desenvolvimento radical.",
                1, // answer
                //comentários
                "Art. 1º A República Federativa do Brasil, formada pela união indissolúvel dos Estados e Municípios e do Distrito Federal, constitui-se em Estado Democrático de Direito e tem como fundamentos:\n" +
                        "\n" +
                        "V - o pluralismo político."
        );
        addQuestion(q4);

        Mdl_01_qts_cmt q5 = new Mdl_01_qts_cmt(
                "FGV - SEFIN (AL) - Técnico Tributário 2018", // banca
                "Pedro e Antônio travaram intenso debate a respeito dos princípios fundamentais encampados pela Constituição de 1988, dentre os quais, a forma de Estado adotada.\nApós intensas reflexões a esse respeito, chegaram à única conclusão constitucionalmente correta: a de que a forma de Estado prevista na Constituição é a",
                "a) federativa, caracterizada pela união indissolúvel dos Estados, do Distrito Federal e dos Municípios.",
                "b) republicana, caracterizada pela outorga do poder ao povo e pelo exercício direto ou por meio de representantes eleitos.",
                "c) federativa, caracterizada pela união indissolúvel dos Estados, do Distrito Federal, dos Municípios e dos Territórios.",
                "d) presidencial, em que o Chefe do Poder Executivo é eleito pelo povo, não sendo escolhido entre os parlamentares.",
                "e) federativa, caracterizada pela união dissolúvel dos Estados, do Distrito Federal, dos Municípios e dos Territórios.",
                1, // answer
                //comentários
                "Art. 1º A República Federativa do Brasil, formada pela união indissolúvel dos Estados e Municípios e do Distrito Federal, constitui-se em Estado Democrático de Direito e tem como fundamentos:"
        );
        addQuestion(q5);

        // The commentary joins excerpts of three articles, separated by the blank lines that the
        // embedded newline characters produce.
        Mdl_01_qts_cmt q6 = new Mdl_01_qts_cmt(
                "VUNESP - PC (BA) - Investigador de Polícia 2018", // banca
                "Tendo em vista a Constituição Federal, artigos 1° , 3° , 4° e 5° , assinale a alternativa correta.",
                "a) A República Federativa do Brasil tem por fundamento a dignidade da pessoa humana, constituindo objetivo fundamental promover o bem de todos, sem preconceito, de qualquer natureza, regendo-se, nas suas relações internacionais, pelo princípio de repúdio ao racismo.",
                "b) A República Federativa do Brasil tem por fundamento reduzir as desigualdades regionais e sociais, constituindo objetivo fundamental erradicar o racismo, regendo-se, nas suas relações internacionais, pelo princípio da garantia do desenvolvimento nacional.",
                "c) Todos são iguais perante a lei, garantindo-se aos brasileiros e aos estrangeiros naturalizados a inviolabilidade do direito à vida, à liberdade, à igualdade e à propriedade.",
                "d) Os tratados e convenções internacionais sobre direitos humanos aprovados no Congresso Nacional serão equivalentes a Lei Complementar.",
                "e) As normas definidoras de direitos e garantias fundamentais têm aplicação 45 (quarenta e cinco) dias depois de oficialmente publicadas.",
                1, // answer
                //comentários
                "Art. 1º A República Federativa do Brasil, formada pela união indissolúvel dos Estados e Municípios e do Distrito Federal, constitui-se em Estado Democrático de Direito e tem como fundamentos:\n" +
                        "III - a dignidade da pessoa humana;\n" +
                        "\n" +
                        "Art. 3º Constituem objetivos fundamentais da República Federativa do Brasil:\n" +
                        "IV - promover o bem de todos, sem preconceitos de origem, raça, sexo, cor, idade e quaisquer outras formas de discriminação.\n" +
                        "\n" +
                        "Art. 4º A República Federativa do Brasil rege-se nas suas relações internacionais pelos seguintes princípios:\n" +
                        "VIII - repúdio ao terrorismo e ao racismo;"
        );
        addQuestion(q6);
    }

    /**
     * Puts each getter's value under the column of the same role and inserts one row through the
     * db field. The row id returned by insert is not used.
     */
    private void addQuestion(Mdl_01_qts_cmt question) {
        ContentValues cv = new ContentValues();
        cv.put("banca", question.getBanca());
        cv.put("question", question.getQuestion());
        cv.put("option1", question.getOption1());
        cv.put("option2", question.getOption2());
        cv.put("option3", question.getOption3());
        cv.put("option4", question.getOption4());
        cv.put("option5", question.getOption5());
        cv.put("answer_nr", question.getAnswerNr());
        cv.put("cmt", question.getCmt());
        db.insert("quiz_questions", null, cv);
    }



    /**
     * Returns every stored row as a new Mdl_01_qts_cmt, in the order the query yields them. An
     * empty table gives an empty list, not null, and the _id column is not copied into the
     * objects.
     */
    public List<Mdl_01_qts_cmt> getAllQuestions() {
        List<Mdl_01_qts_cmt> questionList = new ArrayList<>();
        // On first use this call triggers onCreate, so the list already contains the seeded
        // questions. The call also overwrites the db field.
        db = getReadableDatabase();

        Cursor c = db.rawQuery("SELECT * FROM quiz_questions", null);
        // moveToFirst is false when there are no rows, which skips the loop. The do-while reads
        // the current row before advancing, so the first row is not lost.
        if (c.moveToFirst()) {
            do {
                // Built with the no-argument constructor and setters, filling the same fields that
                // addQuestion wrote.
                Mdl_01_qts_cmt question = new Mdl_01_qts_cmt();
                question.setBanca(c.getString(c.getColumnIndex("banca")));
                question.setQuestion(c.getString(c.getColumnIndex("question")));
                question.setOption1(c.getString(c.getColumnIndex("option1")));
                question.setOption2(c.getString(c.getColumnIndex("option2")));
                question.setOption3(c.getString(c.getColumnIndex("option3")));
                question.setOption4(c.getString(c.getColumnIndex("option4")));
                question.setOption5(c.getString(c.getColumnIndex("option5")));
                question.setAnswerNr(c.getInt(c.getColumnIndex("answer_nr")));
                question.setCmt(c.getString(c.getColumnIndex("cmt")));
                questionList.add(question);
            } while (c.moveToNext());
        }

        // Only the cursor is closed, and the database stays open in db for later calls.
        c.close();
        return questionList;
    }
}
