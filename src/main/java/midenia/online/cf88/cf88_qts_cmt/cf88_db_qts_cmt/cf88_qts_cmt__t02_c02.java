/*
 * Creates and seeds a separate SQLite database holding three multiple-choice quiz questions in the
 * quiz_questions layout, and returns them as Mdl_01_qts_cmt objects. getAllQuestions opens the
 * database with getReadableDatabase. On first use SQLiteOpenHelper runs onCreate, which makes the
 * table and inserts the fixed rows through addQuestion before the query reads them back. The db
 * field carries the handle from onCreate to addQuestion, so the inserts depend on onCreate
 * assigning it first.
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

public class cf88_qts_cmt__t02_c02 extends SQLiteOpenHelper {

    /**
     * Seed edits reach an existing database file only if this is raised, which makes onUpgrade
     * drop and rebuild the table.
     */
    private static final int DATABASE_VERSION   = 1;
    /**
     * A file name distinct from the other question helper's, so both can use the table name
     * quiz_questions without sharing rows.
     */
    private static final String DATABASE_NAME   = "cf88_qts_cmt__t02_c02";

    private SQLiteDatabase db;

    /**
     * Opens nothing; the database is created and filled on the first getReadableDatabase call.
     */
    public cf88_qts_cmt__t02_c02(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Set before fillQuestionsTable runs, since addQuestion inserts through this field.
        this.db = db;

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
        fillQuestionsTable();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {
        // Every existing row is dropped on any version change, and onCreate then recreates the
        // table with the three seed questions.
        db.execSQL("DROP TABLE IF EXISTS quiz_questions");
        onCreate(db);
    }

    /**
     * The order of these inserts sets the _id order of the three rows.
     */
    private void fillQuestionsTable() {

        // Answer 3 counts options from 1 and selects option3, the c) text. The fifth option is a
        // dash placeholder because this question has four choices.
        Mdl_01_qts_cmt q1 = new Mdl_01_qts_cmt(
                "CONSULPLAN - Câmara de Belo Horizonte (MG) - Consultor Legislativo 2018", // banca
                "De acordo com a Constituição Federal de 1988 no Título II, Capítulo II, são direitos dos trabalhadores urbanos e rurais, além de outros que visem à melhoria de sua condição social, EXCETO:",
                "a) Fundo de garantia do tempo de serviço.",
                "b) Seguro-desemprego, em caso de desemprego involuntário.",
                "c) Relação de emprego protegida contra despedida arbitrária, exceto sem justa causa, nos termos de lei complementar, que preverá indenização compensatória, dentre outros direitos.",
                "d) Salário mínimo, fixado em lei, nacionalmente unificado, capaz de atender a suas necessidades vitais básicas e às de sua família com moradia, alimentação, educação, saúde, lazer, vestuário, higiene, transporte e previdência social, com reajustes periódicos que lhe preservem o poder aquisitivo, sendo vedada sua vinculação para qualquer fim.",
                "e) ----------",
                3, // answer
                "Art. 7º São direitos dos trabalhadores urbanos e rurais, além de outros que visem à melhoria de sua condição social:\n" +
                        "I - relação de emprego protegida contra despedida arbitrária ou sem justa causa, nos termos de lei complementar, que preverá indenização compensatória, dentre outros direitos;"
        );
        addQuestion(q1);

        Mdl_01_qts_cmt q2 = new Mdl_01_qts_cmt(
                "FCC - ALESE - Técnico Legislativo 2018", // banca
                "É direito dos trabalhadores urbanos e rurais, assegurado na Constituição Federal:",
                "a) a duração do trabalho normal não superior a doze horas diárias e quarenta e oito semanais, facultada a compensação de horários e a redução da jornada, mediante acordo ou convenção coletiva de trabalho.",
                "b) a participação nos lucros, ou resultados, vinculada à remuneração, e, excepcionalmente, a participação na gestão da empresa, conforme definido em lei.",
                "c) o reconhecimento das convenções e acordos coletivos de trabalho.",
                "d) a remuneração do trabalho diurno superior à do noturno.",
                "e) a proteção do salário na forma da lei, constituindo crime sua retenção culposa.",
                3, // answer
                "Art. 7º São direitos dos trabalhadores urbanos e rurais, além de outros que visem à melhoria de sua condição social:\n" +
                        "\n" +
                        "XXVI - reconhecimento das convenções e acordos coletivos de trabalho;"
        );
        addQuestion(q2);

        Mdl_01_qts_cmt q3 = new Mdl_01_qts_cmt(
                "CESPE - PC (MA) - Investigador de Polícia 2018", // banca
                "Entre os direitos sociais previstos pela Constituição Federal de 1988 (CF) inclui-se o direito à",
                "a) amamentação aos filhos de presidiárias.",
                "b) moradia.",
                "c) propriedade.",
                "d) gratuidade do registro civil de nascimento.",
                "e) assistência jurídica e integral gratuita.",
                2, // answer
                "Art. 6º São direitos sociais a educação, a saúde, a alimentação, o trabalho, a moradia, o transporte, o lazer, a segurança, a previdência social, a proteção à maternidade e à infância, a assistência aos desamparados, na forma desta Constituição. (Redação dada pela Emenda Constitucional nº 90, de 2015)"
        );
        addQuestion(q3);

    }

    /**
     * Writes one row with each model field under its matching column name, through the db field
     * set in onCreate.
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
     * Builds a fresh list on each call, one Mdl_01_qts_cmt per row. With no rows, moveToFirst
     * fails and the list comes back empty, and _id is never copied.
     */
    public List<Mdl_01_qts_cmt> getAllQuestions() {
        List<Mdl_01_qts_cmt> questionList = new ArrayList<>();
        // The first call here triggers onCreate, so seeding completes before the query runs.
        db = getReadableDatabase();

        Cursor c = db.rawQuery("SELECT * FROM quiz_questions", null);
        // The do-while reads the row that moveToFirst landed on before advancing, so the first row
        // is included.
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

        // Only the cursor is closed, and the database handle stays in db for reuse.
        c.close();
        return questionList;
    }
}
