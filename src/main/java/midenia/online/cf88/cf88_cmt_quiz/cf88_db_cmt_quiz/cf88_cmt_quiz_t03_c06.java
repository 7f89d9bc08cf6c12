/*
 * Creates a local SQLite database holding a fixed set of two-option quiz questions, each with a
 * commentary, and reads them back as Mdl_Quiz_Cmt01 objects. When the database is first created or
 * its version changes, onCreate builds the quiz_questions table and seeds it through
 * fillQuestionsTable and addQuestion. getAllQuestions later maps every row into a list. The db
 * field is shared state: addQuestion only works after onCreate has stored the database it was
 * handed, and getAllQuestions replaces that field with a readable handle.
 */
package midenia.online.cf88.cf88_cmt_quiz.cf88_db_cmt_quiz;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import midenia.online.modelos.mdl_quiz_cmt.Mdl_Quiz_Cmt01;

public class cf88_cmt_quiz_t03_c06 extends SQLiteOpenHelper{
    /**
     * Name of the database file that Android creates in the app's database directory on first
     * open.
     */
    private static final String DATABASE_NAME = "cf88_cmt_quiz_t03_c06";
    /**
     * Raising this makes onUpgrade run on existing installs, which is the only path by which
     * edited seed questions replace rows already stored.
     */
    private static final int DATABASE_VERSION = 1;
    /**
     * Set in onCreate so that addQuestion can insert, then reassigned in getAllQuestions.
     */
    private SQLiteDatabase db;

    public cf88_cmt_quiz_t03_c06(Context context) {
        // A null cursor factory makes the helper use the default cursors.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Must be stored before fillQuestionsTable runs, because addQuestion writes through this
        // field rather than through the parameter.
        this.db =  db;

        // answer_nr holds the number of the correct option: 1 for option1 and 2 for option2. For
        // example, qc01 stores 2, which marks "Errado".
        final String SQL_CREATE_QUESTIONS_TABLE = "CREATE TABLE " +
                "quiz_questions" + " ( " +
                "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "banca" + " TEXT, " +
                "question" + " TEXT, " +
                "option1" + " TEXT, " +
                "option2" + " TEXT, " +
                "cmt" + " TEXT, " +
                "answer_nr" + " INTEGER" +
                ")";

        db.execSQL(SQL_CREATE_QUESTIONS_TABLE);
        // SQLiteOpenHelper runs onCreate inside a transaction, so the table and its four seed rows
        // are committed together.
        fillQuestionsTable();
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        // Ignores both version numbers. It discards every stored row and then rebuilds and reseeds
        // the table through onCreate.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "quiz_questions");
        onCreate(sqLiteDatabase);
    }

    /**
     * Inserts four questions in a fixed order. On a fresh table, _id runs 1 to 4 in that same
     * order.
     */
    private void fillQuestionsTable(){
        /////Pacto Federativo
        Mdl_Quiz_Cmt01 qc01 = new Mdl_Quiz_Cmt01(
                "CESPE - PGE (PE) - Assistente de Procuradoria 2019",
                "Acerca da organização político-administrativa do Brasil nos moldes da Constituição " +
                        "Federal de 1988, julgue o item subsecutivo.\n" +
                        "\n" +
                        "Para garantir a execução de decisão judicial, o presidente da República, " +
                        "de ofício, pode decretar intervenção federal.",
                "Certo",
                "Errado",
                "Art. 36º A decretação da intervenção dependerá:\n" +
                        "\n" +
                        "I - no caso do art. 34, IV, de solicitação do Poder Legislativo ou do Poder Executivo coacto ou impedido, ou de requisição do Supremo Tribunal Federal, se a coação for exercida contra o Poder Judiciário;\n" +
                        "\n" +
                        "II - no caso de desobediência a ordem ou decisão judiciária, de requisição do Supremo Tribunal Federal, do Superior Tribunal de Justiça ou do Tribunal Superior Eleitoral;\n" +
                        "\n" +
                        "III - de provimento, pelo Supremo Tribunal Federal, de representação do Procurador-Geral da República, na hipótese do art. 34, VII, e no caso de recusa à execução de lei federal. (Redação dada pela Emenda Constitucional nº 45, de 2004)",
                2);
        // An answer number of 2 means the second option, "Errado", is correct.
        addQuestion(qc01);
        Mdl_Quiz_Cmt01 qc02 = new Mdl_Quiz_Cmt01(
                "CESPE - STM - Analista Judiciário 2018",
                "Tendo em vista a organização do Estado e o fato de que o texto constitucional prevê a possibilidade de determinados órgãos do Poder Judiciário requisitarem ao presidente da República intervenção federal no caso de desobediência à ordem ou à decisão judiciária, julgue o item seguinte.\n" +
                        "\n" +
                        "De acordo com a vigente Constituição, cabe ao Superior Tribunal Militar requisitar intervenção da União quando outra unidade federativa criar óbice ao cumprimento de decisão de qualquer órgão da justiça militar.",
                "Certo",
                "Errado",
                "Art. 36º A decretação da intervenção dependerá:\n" +
                        "\n" +
                        "II - no caso de desobediência a ordem ou decisão judiciária, de requisição do Supremo Tribunal Federal, do Superior Tribunal de Justiça ou do Tribunal Superior Eleitoral;",
                2);
        addQuestion(qc02);
        Mdl_Quiz_Cmt01 qc03 = new Mdl_Quiz_Cmt01(
                "CESPE - Prefeitura de Campo Grande (MS) - Procurador Municipal 2019",
                "Com relação à organização do Estado e às funções essenciais à justiça, julgue o item subsecutivo.\n" +
                        "\n" +
                        "A forma federativa de Estado é cláusula pétrea, porque a Constituição Federal de 1988 veda a possibilidade de emenda constitucional tendente a aboli-la, não fazendo o mesmo em relação à forma de governo, que constitui princípio sensível da ordem federativa, podendo ser autorizada intervenção federal no ente federado que a desrespeitar.",
                "Certo",
                "Errado",
                "Art. 34º A União não intervirá nos Estados nem no Distrito Federal, exceto para:\n" +
                        "\n" +
                        "VII - assegurar a observância dos seguintes princípios constitucionais:\n" +
                        "\n" +
                        "a) forma republicana, sistema representativo e regime democrático;\n" +
                        "\n" +
                        "Art. 60º A Constituição poderá ser emendada mediante proposta:\n" +
                        "\n" +
                        "§ 4º Não será objeto de deliberação a proposta de emenda tendente a abolir:\n" +
                        "\n" +
                        "I - a forma federativa de Estado;",
                1);
        // An answer number of 1 means the first option, "Certo", is correct.
        addQuestion(qc03);
        Mdl_Quiz_Cmt01 qc04 = new Mdl_Quiz_Cmt01(
                "CESPE - Prefeitura de Campo Grande (MS) - Procurador Municipal 2019",
                "Com relação à organização do Estado e às funções essenciais à justiça, julgue o item subsecutivo.\n" +
                        "\n" +
                        "Situação hipotética: Determinado estado da Federação violou autonomia municipal por ter repassado a seus municípios, em valor menor do que o devido e com atraso, receitas tributárias obrigatórias determinadas pela Constituição Federal de 1988. Assertiva: Nessa situação, o presidente da República não pode decretar de ofício intervenção federal no referido estado.",
                "Certo",
                "Errado",
                "Art. 36º A decretação da intervenção dependerá:\n" +
                        "\n" +
                        "III - de provimento, pelo Supremo Tribunal Federal, de representação do Procurador-Geral da República, na hipótese do art. 34, VII, e no caso de recusa à execução de lei federal. (Redação dada pela Emenda Constitucional nº 45, de 2004)\n" +
                        "\n" +
                        "Art. 34º A União não intervirá nos Estados nem no Distrito Federal, exceto para:\n" +
                        "\n" +
                        "VII - assegurar a observância dos seguintes princípios constitucionais:\n" +
                        "\n" +
                        "c) autonomia municipal;",
                1);
        addQuestion(qc04);
    }
    /**
     * Copies each getter into the column of the same name. The row id that insert returns is
     * discarded, and _id is left for SQLite to assign.
     */
    private void addQuestion(Mdl_Quiz_Cmt01 question) {
        ContentValues cv = new ContentValues();
        cv.put("banca", question.getBanca());
        cv.put("question", question.getQuestion());
        cv.put("option1", question.getOption1());
        cv.put("option2", question.getOption2());
        cv.put("cmt", question.getCmt());
        cv.put("answer_nr", question.getAnswerNr());
        db.insert("quiz_questions", null, cv);
    }
    public List<Mdl_Quiz_Cmt01> getAllQuestions() {
        List<Mdl_Quiz_Cmt01> questionList = new ArrayList<>();
        // On the first call to getReadableDatabase, the database file is created, which runs
        // onCreate and seeds the table before the query below.
        db = getReadableDatabase();

        // There is no ORDER BY, so SQL does not fix the order of the returned list.
        Cursor c = db.rawQuery("SELECT * FROM " + "quiz_questions", null);
        // moveToFirst returns false on an empty table, so the method then returns an empty list
        // instead of reading from the cursor.
        if (c.moveToFirst()) {
            do {
                // The _id column is not copied, so the returned objects carry no row identity.
                Mdl_Quiz_Cmt01 question = new Mdl_Quiz_Cmt01();
                // getColumnIndex returns -1 when a column name is absent, so these strings must
                // match the names used in onCreate.
                question.setBanca(c.getString(c.getColumnIndex("banca")));
                question.setQuestion(c.getString(c.getColumnIndex("question")));
                question.setOption1(c.getString(c.getColumnIndex("option1")));
                question.setOption2(c.getString(c.getColumnIndex("option2")));
                question.setCmt(c.getString(c.getColumnIndex("cmt")));
                question.setAnswerNr(c.getInt(c.getColumnIndex("answer_nr")));
                questionList.add(question);
            } while (c.moveToNext());
        }
        // Only the cursor is closed. The database stays open and is kept in the db field.
        c.close();
        return questionList;
    }
}
