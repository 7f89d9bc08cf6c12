/*
 * Keeps its own SQLite database file of exam questions, seeds it once when the framework first
 * creates the file, and returns all rows as model objects. onCreate records the handle it is
 * given, creates quiz_questions and calls fillQuestionsTable, which sends each question through
 * addQuestion. addQuestion relies on that recorded handle. getAllQuestions opens the database,
 * which runs the creation step on first use, and then reads every row back.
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

public class cf88_qts_cmt__t05 extends SQLiteOpenHelper {

    /**
     * A distinct file name gives this question set its own database, separate from the other
     * helper classes that use the same table name.
     */
    private static final String DATABASE_NAME = "cf88_qts_cmt__t05";

    /**
     * Raising this value makes the framework run onUpgrade for existing installs, and onUpgrade
     * replaces all stored rows with the seed data below.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Holds the handle passed to onCreate so that addQuestion can reach the database.
     * getAllQuestions overwrites it with the readable handle.
     */
    private SQLiteDatabase db;

    public cf88_qts_cmt__t05(Context context) {

        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // Stored before seeding because addQuestion inserts through this field. If the two steps
        // were swapped, the first insert would find the field still null.
        this.db = db;

        // Column names here are repeated as string literals in addQuestion and getAllQuestions. A
        // rename must be made in all three places, or getColumnIndex lookups will fail.
        final String SQL_CREATE_QUESTIONS_TABLE = "CREATE TABLE " +
                "quiz_questions" + " ( " +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "banca" + " TEXT, " +
            "question" + " TEXT, " +
            "option1" + " TEXT, " +
            "option2" + " TEXT, " +
            "option3" + " TEXT, " +
            "option4" + " TEXT, " +
            "option5" + " TEXT, " +
            "answer_nr" + " INTEGER,"+
                "cmt" + " TEXT" +
                " )";

        db.execSQL(SQL_CREATE_QUESTIONS_TABLE);
        // Because SQLiteOpenHelper wraps onCreate in a transaction, the table creation and both
        // inserts take effect together.
        fillQuestionsTable();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Rebuilds the table from scratch. Any rows that were not part of the seed data are lost
        // on upgrade.
        db.execSQL("DROP TABLE IF EXISTS " + "quiz_questions");
        onCreate(db);
    }

    /**
     * Inserts two questions in sequence, so in a fresh table they receive _id 1 and 2. Each answer
     * number is stored exactly as given, for example 1 for q1 and 3 for q2.
     */
    private void fillQuestionsTable() {

        Mdl_01_qts_cmt q1 = new Mdl_01_qts_cmt("VUNESP - PC (SP) - Agente de Telecomunicações Policial 2018",
                "Nos termos da Constituição Federal, às polícias civis, dirigidas por delegados de polícia de carreira, incumbem,",
                "a) ressalvada a competência da União, as funções de polícia judiciária e a apuração de infrações penais, exceto as militares.",
                "b) com exclusividade, as funções de polícia judiciária e a apuração de infrações penais, exceto as militares.",
                "c) ressalvada a competência da União, as atribuições estaduais de polícia judiciária e administrativa.",
                "d) com exclusividade, as funções de polícia judiciária e a apuração de infrações penais.",
                "e) ressalvada a competência da União, as atribuições estaduais de polícia judiciária e administrativa e a apuração de infrações penais.",
                1,
                "Art. 144º A segurança pública, dever do Estado, direito e responsabilidade de todos, é exercida para a preservação da ordem pública e da incolumidade das pessoas e do patrimônio, através dos seguintes órgãos:\n" +
                        "\n" +
                        "IV - polícias civis;\n" +
                        "\n" +
                        "§ 4º Às polícias civis, dirigidas por delegados de polícia de carreira, incumbem, ressalvada a competência da União, as funções de polícia judiciária e a apuração de infrações penais, exceto as militares.");

        // The cmt text for q1 quotes Art. 144 § 4, which is the explanation shown alongside the
        // keyed answer.
        addQuestion(q1);

        Mdl_01_qts_cmt q2 = new Mdl_01_qts_cmt("FCC - Detran (MA) - Assistente de Trânsito 2018",
                "A segurança viária, nos termos da Constituição Federal,",

                "a) compreende a educação, engenharia e fiscalização de trânsito, bem como a execução de atividades de polícia judiciária e apuração de infrações penais em matéria de trânsito, além de outras atribuídas em lei aos agentes de trânsito.",
                "b) compete, no âmbito dos Municípios, às guardas municipais, que poderão cumular com essa outras atividades destinadas à proteção de bens, serviços, instalações municipais e de polícia ostensiva e preservação da ordem pública.",
                "c) é exercida para a preservação da ordem pública e da incolumidade das pessoas e do seu patrimônio nas vias públicas, competindo, no âmbito dos Estados, aos respectivos órgãos ou entidades executivos e seus agentes de trânsito.",
                "d) compreende atividades previstas em lei, que assegurem ao cidadão o direito à mobilidade urbana eficiente, de competência, no âmbito da União, das polícias rodoviária e ferroviária federal.",
                "e) compete, no âmbito da União, à polícia federal, instituída por lei como órgão permanente, organizado e estruturado em carreira.",
                3,
                "Art. 144º A segurança pública, dever do Estado, direito e responsabilidade de todos, é exercida para a preservação da ordem pública e da incolumidade das pessoas e do patrimônio, através dos seguintes órgãos:\n" +
                        "\n" +
                        "§ 10 A segurança viária, exercida para a preservação da ordem pública e da incolumidade das pessoas e do seu patrimônio nas vias públicas: (Incluído pela Emenda Constitucional nº 82, de 2014)\n" +
                        "\n" +
                        "II - compete, no âmbito dos Estados, do Distrito Federal e dos Municípios, aos respectivos órgãos ou entidades executivos e seus agentes de trânsito, estruturados em Carreira, na forma da lei.  (Incluído pela Emenda Constitucional nº 82, de 2014)");

        addQuestion(q2);

    }

    /**
     * Maps every model getter to the column of the same name and writes one row through the handle
     * stored in onCreate.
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

    public List<Mdl_01_qts_cmt> getAllQuestions() {

        List<Mdl_01_qts_cmt> questionList = new ArrayList<>();
        // The first call on a new install creates and seeds the database at this point, through
        // onCreate.
        db = getReadableDatabase();

        // With no ORDER BY, the list follows SQLite's own row order rather than an explicit _id
        // order.
        String selectQuery = "SELECT * FROM " + "quiz_questions";
        Cursor c = db.rawQuery(selectQuery, null);

        // An empty table makes moveToFirst return false, so the method returns an empty list.
        if (c.moveToFirst()) {
            do {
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

        // Closed once every row has been copied into the list. The database handle remains open in
        // the field.
        c.close();
        return questionList;
    }

}
