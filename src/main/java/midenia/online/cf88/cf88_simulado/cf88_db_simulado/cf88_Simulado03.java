/*
 * Stores five fixed constitutional law quiz questions in its own SQLite file and returns them as
 * Modelo_Simulado objects. Opening the helper for the first time runs onCreate, which creates the
 * question table and fills it: addQuestions builds each question and passes it to addQuestion.
 * rowCount counts the rows, and getAllQuestions maps each row back to an object by column
 * position. The myDatabase field carries the open handle between these methods and must be
 * assigned, by onCreate or getAllQuestions, before addQuestion runs. A version bump drops the
 * table and seeds it again.
 */
package midenia.online.cf88.cf88_simulado.cf88_db_simulado;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import midenia.online.modelos.modelo_simulado.Modelo_Simulado;

public class cf88_Simulado03 extends SQLiteOpenHelper {

    /**
     * The file name keeps these rows apart from any other helper's database. Raising the version
     * past the value stored in the file triggers onUpgrade on the next open.
     */
    private static final String DATABASE_NAME = "cf88_Simulado03";
    private static final int DATABASE_VERSION = 2;

    //nome da tabela
    private static final String TABLE_QUESTION = "question";

    //Com autoincremento, e com o nome ID
    private static final String KEY_ID = "id";
    /**
     * Column names in CREATE TABLE order after id. getAllQuestions depends on that order because
     * it reads by index, so adding or moving a column means updating indexes 1 to 8 there.
     */
    private static final String KEY_BANCA = "banca";
    private static final String KEY_QUESION = "question";
    private static final String KEY_ANSWER = "answer";

    private static final String KEY_OPTA = "opta";
    private static final String KEY_OPTB = "optb";
    private static final String KEY_OPTC = "optc";
    private static final String KEY_OPTD = "optd";
    private static final String KEY_OPTE = "opte";

    /**
     * Open handle shared across methods; it is null in a new instance until onCreate or
     * getAllQuestions assigns it.
     */
    private SQLiteDatabase myDatabase;

    /**
     * Nothing is opened here; the file is created or opened on the first request for a readable or
     * writable database.
     */
    public cf88_Simulado03(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    //Criando DB, passando parametros do QUESTION_TABLE
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Assigned first because addQuestions, called below, reaches the database only through
        // this field. Asking for getWritableDatabase inside onCreate would re-enter the opening
        // that is already in progress.
        myDatabase=db;
        final String CREATE_TABLE =
                "CREATE TABLE IF NOT EXISTS " + TABLE_QUESTION +
                        " ( "    +   KEY_ID + " INTEGER PRIMARY KEY" + " AUTOINCREMENT, " + KEY_BANCA +
                        " TEXT, "   +KEY_QUESION + " TEXT, " + KEY_ANSWER
                        + " TEXT, "  + KEY_OPTA + " TEXT, "  + KEY_OPTB
                        + " TEXT, "  + KEY_OPTC + " TEXT, "  + KEY_OPTD
                        + " TEXT, "  + KEY_OPTE + " TEXT"+")";

        // This runs when the file has no stored version yet or after onUpgrade dropped the table,
        // so the table is normally absent at this point.
        db.execSQL(CREATE_TABLE);
        // SQLiteOpenHelper runs onCreate inside a transaction, so the seed inserts commit together
        // with the table, and an exception anywhere rolls both back.
        addQuestions();
    }

    /**
     * Both version numbers are ignored: going from 1 to 2 drops the table, including rows added
     * after seeding. onCreate then recreates it and inserts the five seeds again.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUESTION);
        onCreate(db);
    }

    //Retornar int para verificar se há questões ou não // Banco vazio? Quantas linhas?
    public int rowCount()
    {
        int row=0;
        String selectQuery = "SELECT  * FROM " + TABLE_QUESTION;
        // Opening the database here is enough to trigger onCreate on first use, so a first call
        // already counts 5 rather than 0.
        SQLiteDatabase db=this.getWritableDatabase();
        Cursor cursor=db.rawQuery(selectQuery, null);

        // After seeding this is 5; the cursor is closed after counting.
        row=cursor.getCount();
        cursor.close();

        return row;
    }

    public List<Modelo_Simulado> getAllQuestions()
    {
        List<Modelo_Simulado> quesList = new ArrayList<Modelo_Simulado>();
        String selectQuery = "SELECT  * FROM " + TABLE_QUESTION;
        // Replaces the shared handle, which later addQuestion calls will then use.
        myDatabase=this.getReadableDatabase();
        // On an empty table the cursor is empty; moveToFirst then fails, and the caller gets an
        // empty list, never null.
        Cursor cursor = myDatabase.rawQuery(selectQuery, null);

        //vai percorrendo todas as questões
        if (cursor.moveToFirst())
        {
            do
            {
                Modelo_Simulado quest = new Modelo_Simulado();
                // Index mapping follows the table definition: 0 id, 1 banca, 2 question, 3 answer,
                // 4 to 8 options a to e. For the first seeded row of a fresh table, getInt(0) is
                // 1.
                quest.setId(cursor.getInt(0));
                quest.setBANCA(cursor.getString(1));
                quest.setQUESTION(cursor.getString(2));
                quest.setANSWER(cursor.getString(3));
                quest.setOptionA(cursor.getString(4));
                quest.setOptionB(cursor.getString(5));
                quest.setOptionC(cursor.getString(6));
                quest.setOptionD(cursor.getString(7));
                quest.setOptionE(cursor.getString(8));

                //add no final da Lista
                quesList.add(quest);

            } while (cursor.moveToNext());
        }

        //retornar toda LISTA de Questões devido ao While
        cursor.close();
        return quesList;
    }

    //Colocando toda as matérias/ questões
    private void addQuestions()
    {
        Modelo_Simulado q1 = new Modelo_Simulado("VUNESP - PC (BA) - Investigador de Polícia 2018", "Tendo em vista a Constituição Federal, artigos 1\u00B0 , 3\u00B0 , 4\u00B0 e 5\u00B0 , assinale a alternativa correta.",
                "a) A República Federativa do Brasil tem por fundamento a dignidade da pessoa humana, constituindo objetivo fundamental promover o bem de todos, sem preconceito, de qualquer natureza, regendo-se, nas suas relações internacionais, pelo princípio de repúdio ao racismo.",
                "b) A República Federativa do Brasil tem por fundamento reduzir as desigualdades regionais e sociais, constituindo objetivo fundamental erradicar o racismo, regendo-se, nas suas relações internacionais, pelo princípio da garantia do desenvolvimento nacional.",
                "c) Todos são iguais perante a lei, garantindo-se aos brasileiros e aos estrangeiros naturalizados a inviolabilidade do direito à vida, à liberdade, à igualdade e à propriedade.",
                "d) Os tratados e convenções internacionais sobre direitos humanos aprovados no Congresso Nacional serão equivalentes a Lei Complementar.",
                "e) As normas definidoras de direitos e garantias fundamentais têm aplicação 45 (quarenta e cinco) dias depois de oficialmente publicadas.", "a) A República Federativa do Brasil tem por fundamento a dignidade da pessoa humana, constituindo objetivo fundamental promover o bem de todos, sem preconceito, de qualquer natureza, regendo-se, nas suas relações internacionais, pelo princípio de repúdio ao racismo.");
        // Inserting right after construction keeps row order, and so id order, equal to q1 to q5.
        addQuestion(q1);
        Modelo_Simulado q2 = new Modelo_Simulado("FCC - DPE (AM) - Analista de Sistema 2018", "A Constituição Federal, quanto aos direitos e deveres individuais e coletivos, " +
                "estabelece que",
                "a) é garantida a soberania dos veredictos do júri.",
                "b) é inviolável a liberdade de crença, sendo vedado o anonimato.",
                "c) é inviolável o sigilo das comunicações telefônicas, sendo exceção legal se por ordem judicial para fins de investigação civil ou criminal.",
                "d) a casa é asilo inviolável do indivíduo, sendo permitido nela penetrar sem o consenso do morador por determinação judicial durante o dia nos casos de flagrante delito ou a qualquer hora para prestar socorro e no caso de desastre.",
                "e) garantido o direito de propriedade, a qual atenderá sua função social, se necessário.", "a) é garantida a soberania dos veredictos do júri.");
        addQuestion(q2);
        // This question asks for the incorrect statement, so the stored answer is that statement,
        // option c. Option e holds only dashes, leaving four real choices. The answer text is
        // split at the same points as option c, so the joined strings match.
        Modelo_Simulado q3 = new Modelo_Simulado("CONSULPLAN - Câmara de Belo Horizonte (MG) - Redator 2018", "Sobre os princípios da moralidade e da publicidade na administração pública, " +
                "assinale a afirmativa INCORRETA.",
                 "a) O princípio da publicidade não se confunde com publicação.",
                 "b) O princípio da moralidade administrativa não se confunde com a " +
                         "moralidade comum.",
                 "c) O princípio da moralidade administrativa não tem previsão expressa na " +
                         "Constituição Federal.",
                 "d) O princípio da publicidade também representa condição de eficácia para " +
                         "os atos administrativos.",
                 "e) ----------", "c) O princípio da moralidade administrativa não tem previsão expressa na " +
                         "Constituição Federal.");
        addQuestion(q3);
        // Same pattern: the incorrect statement, option b, is the stored answer. Its copy must
        // join to exactly the same text as option b, including the spaces at the ends of the
        // pieces.
        Modelo_Simulado q4 = new Modelo_Simulado("CONSULPLAN - Câmara de Belo Horizonte (MG) - Redator 2018", "Sobre o tratamento que a Constituição da República Federativa do Brasil dá " +
                "ao tema estabilidade do servidor público, assinale a alternativa INCORRETA.",
                "a) São estáveis após três anos de efetivo exercício os servidores nomeados para " +
                        "cargo de provimento efetivo em virtude de concurso público.",
                "b) Como condição para a aquisição da estabilidade, é facultativa a " +
                        "avaliação especial de desempenho por comissão instituída para essa " +
                        "finalidade.",
                "c) Extinto o cargo ou declarada a sua desnecessidade, o servidor estável ficará " +
                        "em disponibilidade, com remuneração proporcional ao tempo de serviço, " +
                        "até seu adequado aproveitamento em outro cargo.",
                "d) Invalidada por sentença judicial a demissão do servidor estável, será ele " +
                        "reintegrado, e o eventual ocupante da vaga, se estável, reconduzido ao cargo " +
                        "de origem, sem direito a indenização, aproveitado em outro cargo ou posto " +
                        "em disponibilidade com remuneração proporcional ao tempo de serviço.",
                "e) ----------", "b) Como condição para a aquisição da estabilidade, é facultativa a " +
                "avaliação especial de desempenho por comissão instituída para essa " +
                "finalidade.");
        addQuestion(q4);
        // Adjacent literals joined with + form one string at compile time. Every piece ends with a
        // space, so option a and its copy in the last argument read as the same sentence and
        // compare equal.
        Modelo_Simulado q5 = new Modelo_Simulado("FCC - ALESE - Técnico Legislativo 2018", "Relativamente ao funcionamento e composição dos órgãos do Poder " +
                "Judiciário, a Constituição Federal estabelece que",
                 "a) o Supremo Tribunal Federal compõe-se de onze Ministros, escolhidos " +
                         "dentre cidadãos com mais de trinta e cinco e menos de sessenta e cinco " +
                         "anos de idade, de notável saber jurídico e reputação ilibada.",
                 "b) a atividade jurisdicional será ininterrupta, sendo vedadas férias coletivas " +
                         "em todos os juízos e tribunais, funcionando, nos dias em que não houver " +
                         "expediente forense normal, juízes em plantão permanente.",
                 "c) os Tribunais Regionais Federais compõem-se de, no mínimo, cinco juízes, " +
                         "recrutados, quando possível, na respectiva região e nomeados pelo " +
                         "Presidente da República dentre brasileiros com mais de trinta e menos de " +
                         "sessenta e cinco anos.",
                 "d) o Superior Tribunal de Justiça compõe-se de, no mínimo, vinte e dois " +
                         "Ministros, nomeados pelo Presidente da República, dentre brasileiros com " +
                         "mais de trinta e cinco e menos de sessenta e cinco anos, de notável saber " +
                         "jurídico e reputação ilibada, depois de aprovada a escolha pela maioria " +
                         "absoluta do Senado Federal.",
                 "e) o Supremo Tribunal Federal, o Conselho Nacional de Justiça e os Tribunais " +
                         "Superiores têm sede na Capital Federal e exercem função jurisdicional em " +
                         "todo o território nacional.", "a) o Supremo Tribunal Federal compõe-se de onze Ministros, escolhidos " +
                 "dentre cidadãos com mais de trinta e cinco e menos de sessenta e cinco " +
                 "anos de idade, de notável saber jurídico e reputação ilibada.");
        addQuestion(q5);
    }

    /**
     * Requires myDatabase to be set already. The id column is left out, so AUTOINCREMENT assigns
     * it, giving 1 to 5 in call order on a newly created table. SQLiteDatabase.insert returns -1
     * for a failed row instead of throwing, so seeding goes on to the next question.
     */
    public void addQuestion(Modelo_Simulado quest)
    {
        // Each key is a column name; a column not put here is stored as NULL.
        ContentValues values = new ContentValues();
        values.put(KEY_BANCA,quest.getBANCA());
        values.put(KEY_QUESION, quest.getQUESTION());
        values.put(KEY_ANSWER, quest.getANSWER());
        values.put(KEY_OPTA, quest.getOptionA());
        values.put(KEY_OPTB, quest.getOptionB());
        values.put(KEY_OPTC, quest.getOptionC());
        values.put(KEY_OPTD, quest.getOptionD());
        values.put(KEY_OPTE, quest.getOptionE());

        // Inserting Row
        myDatabase.insert(TABLE_QUESTION, null, values);
    }
}
