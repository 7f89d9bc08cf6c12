/*
 * Keeps an on-device SQLite database of true/false quiz items, each holding a source label, a
 * question, two answer options, a quoted legal text and an answer number. On the first open the
 * helper creates the single quiz_questions table and seeds it with nine hard-coded items. When the
 * stored schema version is lower than the one declared here, it drops and rebuilds the table.
 * Seeding and reading share the db field: onCreate sets it before fillQuestionsTable runs, because
 * addQuestion writes through it. getAllQuestions reopens the database and maps every row back into
 * Mdl_Quiz_Cmt01 objects.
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

/**
 * Extending SQLiteOpenHelper defers table creation and seeding until the first getReadableDatabase
 * or getWritableDatabase call, not construction.
 */
public class cf88_cmt_quiz_t02_c03 extends SQLiteOpenHelper {

    /**
     * Used as the database file name, so every instance built with this name opens the same stored
     * data.
     */
    private static final String DATABASE_NAME = "cf88_cmt_quiz_t02_c03";
    /**
     * Raising this number makes existing installs run onUpgrade on their next open, which wipes
     * and reseeds the table. That is the only path by which edited seed content reaches a database
     * that already exists.
     */
    private static final int DATABASE_VERSION = 3;

    /**
     * Holds whichever connection was set last: the one handed to onCreate while seeding, or the
     * one from getReadableDatabase after a read. addQuestion depends on it being non-null.
     */
    private SQLiteDatabase db;

    /**
     * Only records the name and version; no database is opened or created here. The null factory
     * selects the default cursor factory.
     */
    public cf88_cmt_quiz_t02_c03(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Must be stored before fillQuestionsTable, because addQuestion inserts through this field
        // rather than taking the database as a parameter.
        this.db = db;

        // The table has no unique constraint other than _id, so inserting the same question twice
        // leaves two rows. AUTOINCREMENT keeps _id values from being reused within the table's
        // lifetime.
        final String SQL_CREATE_QUESTIONS_TABLE = "CREATE TABLE " +
                "quiz_questions" + " ( " +
                "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "banca" + " TEXT, " +
                "question" + " TEXT, " +
                "option1" + " TEXT, " +
                "option2" + " TEXT, " +
                "cmt" + " TEXT, " +
                "answer_nr" + " INTEGER" + ")";

        // Runs inside the transaction that SQLiteOpenHelper opens around onCreate, so the seeding
        // below becomes visible together with the table.
        db.execSQL(SQL_CREATE_QUESTIONS_TABLE);
        // Seeding happens only here. A database that already exists at the current version is
        // never refilled, even if the seed list changes without a version bump.
        fillQuestionsTable();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF EXISTS lets this succeed even when the table is absent. Dropping discards every
        // stored row, including any rows not seeded by this class.
        db.execSQL("DROP TABLE IF EXISTS " + "quiz_questions");
        // Reuses onCreate so that upgraded and fresh databases end up with the same schema and the
        // same nine seeded rows.
        onCreate(db);
    }

    /**
     * Inserts nine items one after another. On a freshly created table they receive _id 1 to 9 in
     * the order written. Every item uses "Certo" and "Errado" as its two options, and its answer
     * number is 1 or 2.
     */
    private void fillQuestionsTable() {
        // Each item is built and inserted immediately, so the order of these blocks is the order
        // in which the rows are stored.
        Mdl_Quiz_Cmt01 q1 = new Mdl_Quiz_Cmt01("CESPE - Polícia Federal - Perito Criminal Federal 2018",
                "Com relação aos direitos e às garantias fundamentais previstos na Constituição Federal de 1988, julgue o item a seguir.\n" +
                "\n" +
                "Ainda que, em regra, inexista distinção entre brasileiros natos e naturalizados, o cargo de oficial das Forças Armadas só poderá ser exercido por brasileiro nato.",
                "Certo", "Errado",
                "Art. 12º São brasileiros:\n" +
                "\n" +
                "§ 3º São privativos de brasileiro nato os cargos:\n" +
                "\n" +
                "VI - de oficial das Forças Armadas.",
                1);
        // If any insert fails, the item is not stored, and the remaining items are still
        // attempted.
        addQuestion(q1);

        Mdl_Quiz_Cmt01 q2 = new Mdl_Quiz_Cmt01( "MPE (SC) - Promotor de Justiça 2018",
                "A Constituição Federal não admite que um brasileiro nato perca a nacionalidade brasileira.",
                "Certo", "Errado",
                "Art. 12º São brasileiros:\n" +
                        "\n" +
                        "§ 4º - Será declarada a perda da nacionalidade do brasileiro que:\n" +
                        "\n" +
                        "I - tiver cancelada sua naturalização, por sentença judicial, em virtude de atividade nociva ao interesse nacional;\n" +
                        "\n" +
                        "II - adquirir outra nacionalidade, salvo nos casos: (Redação dada pela Emenda Constitucional de Revisão nº 3, de 1994)\n" +
                        "\n" +
                        "a) de reconhecimento de nacionalidade originária pela lei estrangeira; (Incluído pela Emenda Constitucional de Revisão nº 3, de 1994)\n" +
                        "\n" +
                        "b) de imposição de naturalização, pela norma estrangeira, ao brasileiro residente em estado estrangeiro, como condição para permanência em seu território ou para o exercício de direitos civis; (Incluído pela Emenda Constitucional de Revisão nº 3, de 1994)",
                2);
        addQuestion(q2);

        Mdl_Quiz_Cmt01 q3 = new Mdl_Quiz_Cmt01( "Quadrix - CRMV (AM) - Fiscal 2020",
                "Helmer  e  Lindy,  estrangeiros,  casados,  estavam  a  serviço  de  seu  país  no  Brasil.  Lindy,  grávida  de  oito meses,  teve uma intercorrência médica, sendo necessário realizar o  parto na cidade de Manaus‐AM. O filho nasceu saudável e foi  batizado com o nome de Carlos, posteriormente indo morar  no país de seus pais. Anos depois, quando já havia atingido a maioridade civil, Carlos resolveu retornar ao Brasil, onde conheceu Ana,  brasileira nata, com quem se casou. O  casal  Carlos  e  Ana  retornou  ao  país  dos  pais  de  Carlos e lá teve um filho, chamado João.\n" +
                        "\n" +
                        "Com base nesse caso hipotético e na Constituição Federal de 1988, julgue o item.\n" +
                        "\n" +
                        "Caso venha a morar no Brasil, Carlos não poderá ocupar o cargo de ministro de Estado da Defesa.",
                "Certo", "Errado",
                "Art. 12º São brasileiros:\n" +
                        "\n" +
                        "I - natos:\n" +
                        "\n" +
                        "a) os nascidos na República Federativa do Brasil, ainda que de pais estrangeiros, desde que estes não estejam a serviço de seu país;\n" +
                        "\n" +
                        "§ 3º São privativos de brasileiro nato os cargos:\n" +
                        "\n" +
                        "VII - de Ministro de Estado da Defesa (Incluído pela Emenda Constitucional nº 23, de 1999)",
                1);
        addQuestion(q3);

        Mdl_Quiz_Cmt01 q4 = new Mdl_Quiz_Cmt01( "Quadrix - CRN - 2° Região (RS) - Nutricionista Fiscal 2020",
                "Com relação à nacionalidade na Constituição Federal de 1988, julgue o item.\n" +
                        "\n" +
                        "A naturalização estrangeira do brasileiro nato induz invariavelmente à perda da nacionalidade original.",
                "Certo", "Errado",
                "Art. 12º São brasileiros:\n" +
                        "\n" +
                        "§ 4º - Será declarada a perda da nacionalidade do brasileiro que:\n" +
                        "\n" +
                        "I - tiver cancelada sua naturalização, por sentença judicial, em virtude de atividade nociva ao interesse nacional;\n" +
                        "\n" +
                        "II - adquirir outra nacionalidade, salvo nos casos: (Redação dada pela Emenda Constitucional de Revisão nº 3, de 1994)\n" +
                        "\n" +
                        "a) de reconhecimento de nacionalidade originária pela lei estrangeira; (Incluído pela Emenda Constitucional de Revisão nº 3, de 1994)\n" +
                        "\n" +
                        "b) de imposição de naturalização, pela norma estrangeira, ao brasileiro residente em estado estrangeiro, como condição para permanência em seu território ou para o exercício de direitos civis; (Incluído pela Emenda Constitucional de Revisão nº 3, de 1994)",
                2);
        addQuestion(q4);

        // Shares its source label and opening sentence with the previous item but stores a
        // different statement. That gives two separate rows, because nothing deduplicates them.
        Mdl_Quiz_Cmt01 q5 = new Mdl_Quiz_Cmt01( "Quadrix - CRN - 2° Região (RS) - Nutricionista Fiscal 2020",
                "Com relação à nacionalidade na Constituição Federal de 1988, julgue o item.\n" +
                        "\n" +
                        "O rol de hipóteses constitucionais de perda de nacionalidade é exemplificativo, podendo ser ampliado pela legislação infraconstitucional.",
                "Certo", "Errado",
                "Rol Taxatixo\n" +
                        "Art. 12º São brasileiros:\n" +
                        "\n" +
                        "§ 4º - Será declarada a perda da nacionalidade do brasileiro que:\n" +
                        "\n" +
                        "I - tiver cancelada sua naturalização, por sentença judicial, em virtude de atividade nociva ao interesse nacional;\n" +
                        "\n" +
                        "II - adquirir outra nacionalidade, salvo nos casos: (Redação dada pela Emenda Constitucional de Revisão nº 3, de 1994)\n" +
                        "\n" +
                        "a) de reconhecimento de nacionalidade originária pela lei estrangeira; (Incluído pela Emenda Constitucional de Revisão nº 3, de 1994)\n" +
                        "\n" +
                        "b) de imposição de naturalização, pela norma estrangeira, ao brasileiro residente em estado estrangeiro, como condição para permanência em seu território ou para o exercício de direitos civis; (Incluído pela Emenda Constitucional de Revisão nº 3, de 1994)",
                2);
        addQuestion(q5);

        // The same scenario paragraph opens several items. Each copy is stored in full in its own
        // row rather than referenced.
        Mdl_Quiz_Cmt01 q6 = new Mdl_Quiz_Cmt01( "Quadrix - CRMV (AM) - Assistente Administrativo 2020",
                "Helmer  e  Lindy,  estrangeiros,  casados,  estavam  a  serviço  de  seu  país  no  Brasil.  Lindy,  grávida  de  oito meses,  teve uma intercorrência médica, sendo necessário realizar o  parto na cidade de Manaus‐AM. O filho nasceu saudável e foi  batizado com o nome de Carlos, posteriormente indo morar  no país de seus pais. Anos depois, quando já havia atingido a maioridade civil, Carlos resolveu retornar ao Brasil, onde conheceu Ana,  brasileira nata, com quem se casou. O  casal  Carlos  e  Ana  retornou  ao  país  dos  pais  de  Carlos e lá teve um filho, chamado João.\n" +
                        "\n" +
                        "Com base nesse caso hipotético e na Constituição Federal de 1988, julgue o item.\n" +
                        "\n" +
                        "Além da distinção prevista na Constituição Federal de 1988, a lei não poderá estabelecer distinção entre brasileiro nato e naturalizado.",
                "Certo", "Errado",
                "Art. 12º São brasileiros:\n" +
                        "\n" +
                        "II - naturalizados:\n" +
                        "\n" +
                        "§ 2º A lei não poderá estabelecer distinção entre brasileiros natos e naturalizados, salvo nos casos previstos nesta Constituição.",
                1);
        addQuestion(q6);

        Mdl_Quiz_Cmt01 q7 = new Mdl_Quiz_Cmt01( "Quadrix - CRMV (AM) - Fiscal 2020",
                "Helmer  e  Lindy,  estrangeiros,  casados,  estavam  a  serviço  de  seu  país  no  Brasil.  Lindy,  grávida  de  oito meses,  teve uma intercorrência médica, sendo necessário realizar o  parto na cidade de Manaus‐AM. O filho nasceu saudável e foi  batizado com o nome de Carlos, posteriormente indo morar  no país de seus pais. Anos depois, quando já havia atingido a maioridade civil, Carlos resolveu retornar ao Brasil, onde conheceu Ana,  brasileira nata, com quem se casou. O  casal  Carlos  e  Ana  retornou  ao  país  dos  pais  de  Carlos e lá teve um filho, chamado João.\n" +
                        "\n" +
                        "Com base nesse caso hipotético e na Constituição Federal de 1988, julgue o item.\n" +
                        "\n" +
                        "Carlos, por ter nascido no Brasil, será considerado como brasileiro nato.",
                "Certo", "Errado",
                "Art. 12º São brasileiros:\n" +
                        "\n" +
                        "I - natos:\n" +
                        "\n" +
                        "a) os nascidos na República Federativa do Brasil, ainda que de pais estrangeiros, desde que estes não estejam a serviço de seu país;",
                2);
        addQuestion(q7);

        Mdl_Quiz_Cmt01 q8 = new Mdl_Quiz_Cmt01( "Quadrix - CRMV (AM) - Assistente Administrativo 2020",
                "Helmer  e  Lindy,  estrangeiros,  casados,  estavam  a  serviço  de  seu  país  no  Brasil.  Lindy,  grávida  de  oito meses,  teve uma intercorrência médica, sendo necessário realizar o  parto na cidade de Manaus‐AM. O filho nasceu saudável e foi  batizado com o nome de Carlos, posteriormente indo morar no país de seus pais. Anos depois, quando já havia atingido a maioridade civil, Carlos resolveu retornar ao Brasil, onde conheceu Ana, brasileira nata, com quem se casou. O casal  Carlos e Ana retornou ao país dos pais de Carlos e lá teve um filho, chamado João.\n" +
                        "\n" +
                        "Com base nesse caso hipotético e na Constituição Federal de 1988, julgue o item.\n" +
                        "\n" +
                        "Helmer e Lindy, por terem tido um filho na cidade de Manaus‐AM, poderão ser considerados como brasileiros natos, desde que apresentem a certidão de nascimento de seu filho Carlos em qualquer cartório de registro civil de pessoas.",
                "Certo", "Errado",
                "Art. 12º São brasileiros:\n" +
                        "\n" +
                        "I - natos:\n" +
                        "\n" +
                        "a) os nascidos na República Federativa do Brasil, ainda que de pais estrangeiros, desde que estes não estejam a serviço de seu país;\n" +
                        "\n" +
                        "b) os nascidos no estrangeiro, de pai brasileiro ou mãe brasileira, desde que qualquer deles esteja a serviço da República Federativa do Brasil;\n" +
                        "\n" +
                        "c) os nascidos no estrangeiro de pai brasileiro ou de mãe brasileira, desde que sejam registrados em repartição brasileira competente ou venham a residir na República Federativa do Brasil e optem, em qualquer tempo, depois de atingida a maioridade, pela nacionalidade brasileira; (Redação dada pela Emenda Constitucional nº 54, de 2007)",
                2);
        addQuestion(q8);

        Mdl_Quiz_Cmt01 q9 = new Mdl_Quiz_Cmt01( "Quadrix - CRMV (AM) - Assistente Administrativo 2020",
                "Helmer  e  Lindy,  estrangeiros,  casados,  estavam  a  serviço  de  seu  país  no  Brasil.  Lindy,  grávida  de  oito meses,  teve uma intercorrência médica, sendo necessário realizar o  parto na cidade de Manaus‐AM. O filho nasceu saudável e foi  batizado com o nome de Carlos, posteriormente indo morar  no país de seus pais. Anos depois, quando já havia atingido a maioridade civil, Carlos resolveu retornar ao Brasil, onde conheceu Ana, brasileira nata, com quem se casou. O  casal  Carlos  e  Ana  retornou  ao  país  dos  pais  de  Carlos e lá teve um filho, chamado João.\n" +
                        "\n" +
                        "Com base nesse caso hipotético e na Constituição Federal de 1988, julgue o item.\n" +
                        "\n" +
                        "Caso seja registrado em repartição brasileira competente ou venha a residir na República Federativa do Brasil e opte, em qualquer tempo, depois de atingida a maioridade, pela nacionalidade brasileira, João poderá ser considerado como brasileiro nato.",
                "Certo", "Errado",
                "Art. 12º São brasileiros:\n" +
                        "\n" +
                        "I - natos:\n" +
                        "\n" +
                        "c) os nascidos no estrangeiro de pai brasileiro ou de mãe brasileira, desde que sejam registrados em repartição brasileira competente ou venham a residir na República Federativa do Brasil e optem, em qualquer tempo, depois de atingida a maioridade, pela nacionalidade brasileira; (Redação dada pela Emenda Constitucional nº 54, de 2007)",
                1);
        addQuestion(q9);
    }

    /**
     * Copies the six model fields into named columns and leaves _id for SQLite to assign. It is
     * only called during seeding, while db holds the connection passed to onCreate.
     */
    private void addQuestion(Mdl_Quiz_Cmt01 question) {
        // Keys must match the column names in the CREATE TABLE statement exactly. An unknown key
        // makes the insert fail for that row.
        ContentValues cv = new ContentValues();
        cv.put("banca", question.getBanca());
        cv.put("question", question.getQuestion());
        cv.put("option1", question.getOption1());
        cv.put("option2", question.getOption2());
        cv.put("cmt", question.getCmt());
        // Stored as INTEGER in answer_nr. For the seeded items this is always 1 or 2.
        cv.put("answer_nr", question.getAnswerNr());
        // The row id returned by insert, or -1 on failure, is not used, so a failed row is skipped
        // without notice.
        db.insert("quiz_questions", null, cv);
    }

    /**
     * Reads every row into a new list of models and returns it. An empty table yields an empty
     * list, never null.
     */
    public List<Mdl_Quiz_Cmt01> getAllQuestions() {
        List<Mdl_Quiz_Cmt01> questionList = new ArrayList<>();
        // This is the call that triggers onCreate or onUpgrade on first use, so the first read of
        // a new install also performs the seeding. It also replaces the field that addQuestion
        // uses.
        db = getReadableDatabase();

        // The query has no ORDER BY or WHERE. Callers get every stored row, and the SQL itself
        // requests no particular order.
        Cursor c = db.rawQuery("SELECT * FROM " + "quiz_questions", null);

        // moveToFirst returns false for an empty result, which skips the loop entirely. The
        // do-while then processes the first row before advancing.
        if (c.moveToFirst()) {
            do {
                // The _id column is selected but never copied into the model, so returned
                // questions carry no link back to their row.
                Mdl_Quiz_Cmt01 question = new Mdl_Quiz_Cmt01();
                // Columns are looked up by name on every row, so each value lands in the right
                // field whatever column order SELECT * produces.
                question.setBanca(c.getString(c.getColumnIndex("banca")));
                question.setQuestion(c.getString(c.getColumnIndex("question")));
                question.setOption1(c.getString(c.getColumnIndex("option1")));
                question.setOption2(c.getString(c.getColumnIndex("option2")));
                question.setCmt(c.getString(c.getColumnIndex("cmt")));
                // Read with getInt to mirror the INTEGER column, so a seeded value such as 2 comes
                // back as the int 2.
                question.setAnswerNr(c.getInt(c.getColumnIndex("answer_nr")));
                questionList.add(question);
            } while (c.moveToNext());
        }

        // The cursor is closed after the loop but the database connection stays open, so it
        // remains available in the db field afterwards.
        c.close();
        // The list is a new ArrayList on each call. Changing it does not affect the stored rows or
        // later results.
        return questionList;
    }

}
