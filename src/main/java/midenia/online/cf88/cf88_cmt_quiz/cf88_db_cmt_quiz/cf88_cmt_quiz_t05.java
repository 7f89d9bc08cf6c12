/*
 * Builds and serves a small SQLite store of quiz entries. On first open, the helper creates one
 * table and seeds it with three fixed entries. getAllQuestions reads every row back as
 * Mdl_Quiz_Cmt01 objects. The SQLiteDatabase field is shared state: onCreate sets it before
 * seeding because addQuestion writes through it, and getAllQuestions reassigns it from
 * getReadableDatabase. Callers need only the constructor and getAllQuestions; the first read
 * triggers creation and seeding.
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

public class cf88_cmt_quiz_t05 extends SQLiteOpenHelper {

    /**
     * Name of the database file the helper opens; the single table inside it is quiz_questions.
     */
    private static final String DATABASE_NAME = "cf88_cmt_quiz_t05";
    /**
     * When a device holds a file with a lower version, the helper calls onUpgrade, which wipes and
     * reseeds the table. A lower number than the stored one makes SQLiteOpenHelper throw on open,
     * since onDowngrade is not overridden here.
     */
    private static final int DATABASE_VERSION = 2;

    /**
     * Handle that addQuestion inserts through. It is null until onCreate or getAllQuestions has
     * assigned it.
     */
    private SQLiteDatabase db;

    /**
     * No database work happens here; the file is opened, and created if absent, only when
     * getReadableDatabase is first called.
     */
    public cf88_cmt_quiz_t05(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Must come before fillQuestionsTable, because addQuestion uses the field, not this
        // parameter. Without it, the first insert during creation would run on a null field.
        this.db = db;

        // Column names here must match the keys in addQuestion and the lookups in getAllQuestions.
        // SQLite fills _id itself, and it is never read back.
        final String SQL_CREATE_QUESTIONS_TABLE = "CREATE TABLE " +
                "quiz_questions" + " ( " +
                "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "banca" + " TEXT, " +
                "question" + " TEXT, " +
                "option1" + " TEXT, " +
                "option2" + " TEXT, " +
                "cmt" + " TEXT, " +
                "answer_nr" + " INTEGER" + ")";
        db.execSQL(SQL_CREATE_QUESTIONS_TABLE);
        // Runs inside the helper's creation transaction, so the table and its three rows are
        // committed together. New entries reach existing installs only when DATABASE_VERSION
        // rises, because seeding happens nowhere else.
        fillQuestionsTable();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Discards every stored row. onCreate then rebuilds the table and reinserts the same three
        // entries, so the result equals a fresh install.
        db.execSQL("DROP TABLE IF EXISTS " + "quiz_questions");
        onCreate(db);
    }

    private void fillQuestionsTable() {
        // Entries are built and inserted one at a time. On a newly created file they get _id 1, 2
        // and 3 in this order. The final argument (1 here, 2 for q2) is what ends up in answer_nr.
        Mdl_Quiz_Cmt01 q1 = new Mdl_Quiz_Cmt01(
                //TITULO
                "CESPE - PRF - Policial Rodoviário Federal 2019",
                //ENUNCIADO
                    "À luz da Constituição Federal de 1988, julgue o item que se segue, a respeito de direitos e garantias fundamentais e da defesa do Estado e das instituições democráticas.\n" +
                    "\n" +
                    "A segurança viária compreende a educação, a engenharia e a fiscalização de trânsito, vetores que asseguram ao cidadão o direito à mobilidade urbana eficiente.",
                //ALTERNATIVAS
                "Certo", "Errado",
                //CMT CF/88
                "Art. 144º A segurança pública, dever do Estado, direito e responsabilidade de todos, é exercida para a preservação da ordem pública e da incolumidade das pessoas e do patrimônio, através dos seguintes órgãos:\n" +
                "\n" +
                "§ 10 A segurança viária, exercida para a preservação da ordem pública e da incolumidade das pessoas e do seu patrimônio nas vias públicas: (Incluído pela Emenda Constitucional nº 82, de 2014)\n" +
                "\n" +
                "I - compreende a educação, engenharia e fiscalização de trânsito, além de outras atividades previstas em lei, que assegurem ao cidadão o direito à mobilidade urbana eficiente; e (Incluído pela Emenda Constitucional nº 82, de 2014)",
                //GABARITO
                1);
        addQuestion(q1);
        Mdl_Quiz_Cmt01 q2 = new Mdl_Quiz_Cmt01(
                //TITULO
                "CESPE - PRF - Policial Rodoviário Federal 2019",
                //ENUNCIADO
                    "À luz da Constituição Federal de 1988, julgue o item que se segue, a respeito de direitos e garantias fundamentais e da defesa do Estado e das instituições democráticas.\n" +
                    "\n" +
                    "A competência da PRF, instituição permanente, organizada e mantida pela União, inclui o patrulhamento ostensivo das rodovias e das ferrovias federais.",
                //ALTERNATIVAS
                "Certo", "Errado",
                //CMT CF/88
                "Art. 144º A segurança pública, dever do Estado, direito e responsabilidade de todos, é exercida para a preservação da ordem pública e da incolumidade das pessoas e do patrimônio, através dos seguintes órgãos:\n" +
                "\n" +
                "II - polícia rodoviária federal;\n" +
                "\n" +
                "III - polícia ferroviária federal;\n" +
                "\n" +
                "§ 2º A polícia rodoviária federal, órgão permanente, organizado e mantido pela União e estruturado em carreira, destina-se, na forma da lei, ao patrulhamento ostensivo das rodovias federais. (Redação dada pela Emenda Constitucional nº 19, de 1998)\n" +
                "\n" +
                "§ 3º A polícia ferroviária federal, órgão permanente, organizado e mantido pela União e estruturado em carreira, destina-se, na forma da lei, ao patrulhamento ostensivo das ferrovias federais. (Redação dada pela Emenda Constitucional nº 19, de 1998)",
                //GABARITO
                2);
        addQuestion(q2);
        Mdl_Quiz_Cmt01 q3 = new Mdl_Quiz_Cmt01(
                //TITULO
                "CEBRASPE - Polical Federal - Delegado 2021",
                //ENUNCIADO
                 "Com base no disposto na Constituição Federal de 1988 (CF), julgue o item subsequente.\n" +
                 "\n" +
                 "Compete à Polícia Federal exercer as funções de polícia marítima.",
                //ALTERNATIVAS
                "Certo", "Errado",
                //CMT CF/88
                "Art. 144º A segurança pública, dever do Estado, direito e responsabilidade de todos, é exercida para a preservação da ordem pública e da incolumidade das pessoas e do patrimônio, através dos seguintes órgãos:\n" +
                "\n" +
                "I - polícia federal\n" +
                "\n" +
                "§ 1º A polícia federal, instituída por lei como órgão permanente, organizado e mantido pela União e estruturado em carreira, destina-se a:(Redação dada pela Emenda Constitucional nº 19, de 1998)\n" +
                "\n" +
                "III - exercer as funções de polícia marítima, aeroportuária e de fronteiras; (Redação dada pela Emenda Constitucional nº 19, de 1998);" ,
                //GABARITO
                1);
        addQuestion(q3);
    }

    private void addQuestion(Mdl_Quiz_Cmt01 cmt) {
        // Keys are the column names from the CREATE statement, one put per column except _id.
        ContentValues cv = new ContentValues();
        cv.put("banca", cmt.getBanca());
        cv.put("question", cmt.getQuestion());
        cv.put("option1", cmt.getOption1());
        cv.put("option2", cmt.getOption2());
        cv.put("cmt", cmt.getCmt());
        cv.put("answer_nr", cmt.getAnswerNr());
        // SQLiteDatabase.insert reports failure by returning -1 instead of throwing. The returned
        // row id is not used, so a row that fails is just absent from later reads.
        db.insert("quiz_questions", null, cv);
    }

    public List<Mdl_Quiz_Cmt01> getAllQuestions() {
        List<Mdl_Quiz_Cmt01> questionList = new ArrayList<>();
        // This call is what makes SQLiteOpenHelper run onCreate or onUpgrade on first use; the
        // handle is kept in the field afterwards.
        db = getReadableDatabase();

        Cursor c = db.rawQuery("SELECT * FROM " + "quiz_questions", null);

        // moveToFirst is false on an empty table, so the method then returns an empty list, never
        // null.
        if (c.moveToFirst()) {
            do {
                // Each row gets a fresh object filled by setters. Columns are looked up by name,
                // so a renamed column must be renamed in both places.
                Mdl_Quiz_Cmt01 cmt = new Mdl_Quiz_Cmt01();
                cmt.setBanca(c.getString(c.getColumnIndex("banca")));
                cmt.setQuestion(c.getString(c.getColumnIndex("question")));
                cmt.setOption1(c.getString(c.getColumnIndex("option1")));
                cmt.setOption2(c.getString(c.getColumnIndex("option2")));
                cmt.setCmt(c.getString(c.getColumnIndex("cmt")));
                cmt.setAnswerNr(c.getInt(c.getColumnIndex("answer_nr")));
                questionList.add(cmt);
            } while (c.moveToNext());
        }

        // Only the cursor is released; the database handle stays open in the field for later
        // calls.
        c.close();
        return questionList;
    }

}
