package stemming;

import java.util.regex.Pattern;

/**
 * The patterns of the Porter stemming algorithm for Russian: the word split into the part up to
 * the first vowel and the rest (RV), and the endings that each step strips from RV.
 */
public final class RussianStemmer {
    public static final Pattern WORD_PARTS = Pattern.compile("^(.*?[аеиоуыэюя])(.*)$");
    public static final Pattern PERFECTIVE_GERUND =
            Pattern.compile("((ив|ивши|ившись|ыв|ывши|ывшись)|((?<=[ая])(в|вши|вшись)))$");
    public static final Pattern REFLEXIVE = Pattern.compile("(с[яь])$");
    public static final Pattern ADJECTIVE = Pattern.compile(
            "(ее|ие|ые|ое|ими|ыми|ей|ий|ый|ой|ем|им|ым|ом|его|ого|ему|ому|их|ых|ую|юю|ая|яя|ою|ею)$");
    public static final Pattern PARTICIPLE = Pattern.compile("((ивш|ывш|ующ)|((?<=[ая])(ем|нн|вш|ющ|щ)))$");
    public static final Pattern VERB = Pattern.compile(
            "((ила|ыла|ена|ейте|уйте|ите|или|ыли|ей|уй|ил|ыл|им|ым|ен|ило|ыло|ено|ят|ует|уют|ит|ыт|ены|ить|ыть|ишь|ую|ю)"
                    + "|((?<=[ая])(ла|на|ете|йте|ли|й|л|ем|н|ло|но|ет|ют|ны|ть|ешь|нно)))$");
    public static final Pattern NOUN = Pattern.compile(
            "(а|ев|ов|ие|ье|е|иями|ями|ами|еи|ии|и|ией|ей|ой|ий|й|иям|ям|ием|ем|ам|ом|о|у|ах|иях|ях|ы|ь|ию|ью|ю|ия|ья|я)$");
    public static final Pattern ENDING_I = Pattern.compile("и$");
    public static final Pattern DERIVATIONAL = Pattern.compile(".*[^аеиоуыэюя]+[аеиоуыэюя].*ость?$");
    public static final Pattern DERIVATIONAL_SUFFIX = Pattern.compile("ость?$");
    public static final Pattern SOFT_SIGN = Pattern.compile("ь$");
    public static final Pattern SUPERLATIVE = Pattern.compile("(ейше|ейш)$");
    public static final Pattern DOUBLE_N = Pattern.compile("нн$");

    private RussianStemmer() {
    }
}
