/*
 * Keeps one SQLite database of true-or-false quiz items, each row holding a source label, a
 * statement, two option texts, a legal passage and an answer number. The table is created and
 * filled with the hardcoded items the first time the file is opened, which happens inside
 * getAllQuestions through getReadableDatabase. onCreate has to store its handle in the shared
 * field before seeding, because addQuestion inserts through that field. Raising the version makes
 * onUpgrade drop and rebuild the table, which inserts the same seed rows again.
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

public class cf88_cmt_quiz_t03_c03 extends SQLiteOpenHelper {
    /**
     * Each quiz helper uses its own name, so each one gets a separate database file with its own
     * quiz_questions table.
     */
    private static final String DATABASE_NAME = "cf88_cmt_quiz_t03_c03";
    /**
     * SQLiteOpenHelper compares this with the version stored in an existing file; a higher value
     * here triggers onUpgrade on the next open.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Shared handle: set in onCreate for the seeding inserts, then replaced in getAllQuestions by
     * the readable database.
     */
    private SQLiteDatabase db;


    /**
     * The null factory gives default cursors; nothing is opened here, because the file is only
     * created or opened on the first getReadableDatabase call.
     */
    public cf88_cmt_quiz_t03_c03(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
    @Override
    public void onCreate(SQLiteDatabase db){
        // Must come before fillQuestionsTable, since addQuestion writes through the field and not
        // this parameter; on a first open the field is otherwise still null, because
        // getAllQuestions assigns it only after getReadableDatabase returns.
        this.db = db;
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
        // Runs inside the transaction that SQLiteOpenHelper opens around onCreate, so the table
        // and its seed rows are committed together.
        fillQuestionsTable();
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping removes every row, so after a version change the table holds only the seed
        // items again.
        db.execSQL("DROP TABLE IF EXISTS " + "quiz_questions");
        onCreate(db);
    }

    private void fillQuestionsTable() {

        // Adding an item means building one more model and passing it to addQuestion; in a fresh
        // database rows receive _id 1, 2 and so on in call order.
        Mdl_Quiz_Cmt01 q1 = new Mdl_Quiz_Cmt01("CESPE - Instituto Rio Branco - Diplomata 2017", "Considerando as disposições constitucionais sobre o processo legislativo brasileiro " +
                "e as competências da União e dos estados, julgue (C ou E) o item a seguir.\n\n" +
                "Como a Constituição não faz referência à iniciativa popular de lei ao dispor sobre o processo legislativo no âmbito estadual, o Supremo Tribunal Federal não reconhece esse instrumento como modalidade explícita de democracia direta.", "Certo", "Errado",
                "Art. 27º O número de Deputados à Assembléia Legislativa corresponderá ao triplo da representação do Estado na Câmara dos Deputados e, atingido o número de trinta e seis, será acrescido de tantos quantos forem os Deputados Federais acima de doze.\n" +
                        "\n" +
                        "§ 4º A lei disporá sobre a iniciativa popular no processo legislativo estadual.", 2);
        addQuestion(q1);

        Mdl_Quiz_Cmt01 q2 = new Mdl_Quiz_Cmt01("MPE (SC) - Promotor de Justiça 2019", "Estabelece a Constituição da República Federativa do Brasil que será " +
                "de 5% (cinco por cento) do eleitorado, o percentual mínimo de eleitores no caso de " +
                "iniciativa popular de projetos de lei de interesse específico do município, da cidade ou de bairros. " +
                "A norma constitucional federal também prevê os percentuais mínimos de eleitores que devem ser " +
                "respeitados no caso de iniciativa popular no processo legislativo federal e estadual.", "Certo", "Errado",
                "Art. 27º O número de Deputados à Assembléia Legislativa corresponderá ao triplo da representação do Estado na Câmara dos Deputados e, atingido o número de trinta e seis, será acrescido de tantos quantos forem os Deputados Federais acima de doze.\n" +
                        "\n" +
                        "§ 4º A lei disporá sobre a iniciativa popular no processo legislativo estadual.\n" +
                        "\n" +
                        "Art. 29º O Município reger-se-á por lei orgânica, votada em dois turnos, com o interstício mínimo de dez dias, e aprovada por dois terços dos membros da Câmara Municipal, que a promulgará, atendidos os princípios estabelecidos nesta Constituição, na Constituição do respectivo Estado e os seguintes preceitos:\n" +
                        "\n" +
                        "XIII - iniciativa popular de projetos de lei de interesse específico do Município, da cidade ou de bairros, através de manifestação de, pelo menos, cinco por cento do eleitorado; (Renumerado do inciso XI, pela Emenda Constitucional nº 1, de 1992)\n" +
                        "\n" +
                        "Art. 61º A iniciativa das leis complementares e ordinárias cabe a qualquer membro ou Comissão da Câmara dos Deputados, do Senado Federal ou do Congresso Nacional, ao Presidente da República, ao Supremo Tribunal Federal, aos Tribunais Superiores, ao Procurador-Geral da República e aos cidadãos, na forma e nos casos previstos nesta Constituição.\n" +
                        "\n" +
                        "§ 2º A iniciativa popular pode ser exercida pela apresentação à Câmara dos Deputados de projeto de lei subscrito por, no mínimo, um por cento do eleitorado nacional, distribuído pelo menos por cinco Estados, com não menos de três décimos por cento dos eleitores de cada um deles.", 2);
        addQuestion(q2);

    }
    /**
     * Each getter goes into the column of the same name; the keys must match the CREATE TABLE
     * columns, and _id is left for SQLite to assign.
     */
    private void addQuestion(Mdl_Quiz_Cmt01 cmt) {
        ContentValues cv = new ContentValues();
        cv.put("banca", cmt.getBanca());
        cv.put("question", cmt.getQuestion());
        cv.put("option1", cmt.getOption1());
        cv.put("option2", cmt.getOption2());
        cv.put("cmt", cmt.getCmt());
        cv.put("answer_nr", cmt.getAnswerNr());
        // Works only while the field holds an open database, which onCreate ensures; the row id
        // from insert is not checked, so a row that fails to insert is simply absent from later
        // reads.
        db.insert("quiz_questions", null, cv);
    }
    /**
     * Builds a new model per row; the query has no ORDER BY, so the list keeps whatever row order
     * SQLite returns, and an empty table yields an empty list.
     */
    public List<Mdl_Quiz_Cmt01> getAllQuestions() {
        List<Mdl_Quiz_Cmt01> questionList = new ArrayList<>();
        // On the first call this creates the file and runs onCreate, so the seed rows exist before
        // the query below.
        db = getReadableDatabase();

        Cursor c = db.rawQuery("SELECT * FROM " + "quiz_questions", null);

        if (c.moveToFirst()){
            do {
                Mdl_Quiz_Cmt01 cmt01 = new Mdl_Quiz_Cmt01();
                // Columns are found by name, so the order of SELECT * does not matter; _id is
                // never copied into the model.
                cmt01.setBanca(c.getString(c.getColumnIndex("banca")));
                cmt01.setQuestion(c.getString(c.getColumnIndex("question")));
                cmt01.setOption1(c.getString(c.getColumnIndex("option1")));
                cmt01.setOption2(c.getString(c.getColumnIndex("option2")));
                cmt01.setCmt(c.getString(c.getColumnIndex("cmt")));
                cmt01.setAnswerNr(c.getInt(c.getColumnIndex("answer_nr")));
                questionList.add(cmt01);
            } while (c.moveToNext());
        }
        // Only the cursor is released; the database stays open in the field for later calls.
        c.close();
        return questionList;
    }
}
