/*
 * Builds and caches the list of lessons from a fixed table of fourteen LessonInfo entries. Each
 * entry pairs a number, a short and a full title, a list of LessonRule theory entries and a list
 * of theme ids. Each theme id is looked up among the ParcelItems that the question bank's DAO
 * builds for the bank number read from the database's bankSetting. Every match becomes a
 * LessonTheme, and ids with no matching item are dropped rather than causing a failure. The
 * finished Lesson objects are stored in the public lessons list, which getLessons hands back
 * directly on later calls, so the database is consulted only until one build completes.
 */
package app.lesson.model;

import collections.CollectionUtils;
import kotlin.collections.EmptyList;
import kotlin.collections.ArraysKt;
import app.images2.AppDatabase;
import app.lesson2.LessonHolder;
import app.lesson2.LessonInfo;
import app.themes.QuestionBank;
import app.util.Utils;
import parcel.ParcelItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds one AppDatabase and a lazily filled lesson cache. Nothing in this class empties the cache
 * again, so later changes to item states reach the returned lessons only if a caller clears the
 * public list.
 */
public final class LessonCatalog {

    /**
     * Raw ArrayList of Lesson objects used as the cache. After a completed build it holds fourteen
     * entries, because a lesson is added even when none of its theme ids resolve.
     */
    public final ArrayList lessons = new ArrayList();
    /**
     * Supplies lessonHolder and bankSetting. During a build, both are read again for every theme
     * id rather than once per call.
     */
    public final AppDatabase database;

    /**
     * Only stores the database. No lessons are built until getLessons is first called.
     */
    public LessonCatalog(AppDatabase database) {
        this.database = database;
    }

    /**
     * Returns the cached lessons, building them on the first call. The build has three stages: the
     * static table, then a theme lookup per id against the selected bank, then conversion of the
     * matched items into LessonTheme and Lesson objects. If any lookup throws, the field stays
     * empty and the next call starts the whole build over.
     */
    public final ArrayList getLessons() {
        // Emptiness, not a separate flag, marks the cache as unbuilt. Since every completed build
        // adds fourteen lessons, a finished build never leaves it empty.
        if (!lessons.isEmpty()) {
            // Later calls return this same list object, so a caller that adds or removes entries
            // changes what every later caller receives.
            return lessons;
        }

        // Build LessonInfo list
        List lessonInfos = ArraysKt.asList(
            (Object[]) new LessonInfo[] {
                new LessonInfo(1, "Урок 1", "Урок 1. Общие положения",
                    Utils.singletonListOf((Object) new LessonRule(0xFE58,
                        "1. \u041e\u0431\u0449\u0438\u0435 \u043f\u043e\u043b\u043e\u0436\u0435\u043d\u0438\u044f")),
                    Utils.singletonListOf(Integer.valueOf(1))),
                new LessonInfo(2, "Урок 2", "Урок 2. Обязанности участников дорожного движения",
                    ArraysKt.asList(
                        (Object[]) new LessonRule[] {
                            new LessonRule(0xFE66,
                                "2. \u041e\u0431\u0449\u0438\u0435 \u043e\u0431\u044f\u0437\u0430\u043d\u043d\u043e\u0441\u0442\u0438 \u0432\u043e\u0434\u0438\u0442\u0435\u043b\u0435\u0439"),
                            new LessonRule(0xFE75,
                                "4. \u041e\u0431\u044f\u0437\u0430\u043d\u043d\u043e\u0441\u0442\u0438 \u043f\u0435\u0448\u0435\u0445\u043e\u0434\u043e\u0432"),
                            new LessonRule(0xFE7E,
                                "5. \u041e\u0431\u044f\u0437\u0430\u043d\u043d\u043e\u0441\u0442\u0438 \u043f\u0430\u0441\u0441\u0430\u0436\u0438\u0440\u043e\u0432")
                        }),
                    Utils.singletonListOf(Integer.valueOf(14))),
                new LessonInfo(3, "Урок 3", "Урок 3. Дорожные знаки",
                    ArraysKt.asList(
                        (Object[]) new LessonRule[] {
                            new LessonRule(0xF63B, "1. Предупреждающие знаки"),
                            new LessonRule(0xFF2C, "2. Знаки приоритета"),
                            new LessonRule(0xFF2D, "3. Запрещающие знаки"),
                            new LessonRule(0xFF2E, "4. Предписывающие знаки"),
                            new LessonRule(0x10FEA, "5. Знаки особых предписаний"),
                            new LessonRule(0xFF30, "6. Информационные знаки"),
                            new LessonRule(0xFF31, "7. Знаки сервиса"),
                            new LessonRule(0xFF33, "8. Знаки дополнительной информации (таблички)")
                        }),
                    Utils.singletonListOf(Integer.valueOf(2))),
                new LessonInfo(4, "Урок 4", "Урок 4. Дорожная разметка",
                    ArraysKt.asList(
                        (Object[]) new LessonRule[] {
                            new LessonRule(0xF61D, "\u0413\u043e\u0440\u0438\u0437\u043e\u043d\u0442\u0430\u043b\u044c\u043d\u0430\u044f \u0440\u0430\u0437\u043c\u0435\u0442\u043a\u0430"),
                            new LessonRule(0xF61E, "\u0412\u0435\u0440\u0442\u0438\u043a\u0430\u043b\u044c\u043d\u0430\u044f \u0440\u0430\u0437\u043c\u0435\u0442\u043a\u0430")
                        }),
                    Utils.singletonListOf(Integer.valueOf(3))),
                new LessonInfo(5, "Урок 5",
                    "Урок 5. Начало движения, маневрирование и расположение ТС на проезжей части",
                    ArraysKt.asList(
                        (Object[]) new LessonRule[] {
                            new LessonRule(0xFE96,
                                "8. \u041d\u0430\u0447\u0430\u043b\u043e \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u044f, \u043c\u0430\u043d\u0435\u0432\u0440\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u0435"),
                            new LessonRule(0xFEA3,
                                "9. \u0420\u0430\u0441\u043f\u043e\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u0442\u0440\u0430\u043d\u0441\u043f\u043e\u0440\u0442\u043d\u044b\u0445 \u0441\u0440\u0435\u0434\u0441\u0442\u0432 \u043d\u0430 \u043f\u0440\u043e\u0435\u0437\u0436\u0435\u0439 \u0447\u0430\u0441\u0442\u0438")
                        }),
                    ArraysKt.asList((Object[]) new Integer[] { Integer.valueOf(5), Integer.valueOf(15) })),
                new LessonInfo(6, "Урок 6", "Урок 6. Порядок движения ТС",
                    ArraysKt.asList(
                        (Object[]) new LessonRule[] {
                            new LessonRule(0xFEB1,
                                "10. \u0421\u043a\u043e\u0440\u043e\u0441\u0442\u044c \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u044f"),
                            new LessonRule(0xFEB7,
                                "11. \u041e\u0431\u0433\u043e\u043d, \u043e\u043f\u0435\u0440\u0435\u0436\u0435\u043d\u0438\u0435, \u0432\u0441\u0442\u0440\u0435\u0447\u043d\u044b\u0439 \u0440\u0430\u0437\u044a\u0435\u0437\u0434"),
                            new LessonRule(0xFED6,
                                "14. \u041f\u0435\u0448\u0435\u0445\u043e\u0434\u043d\u044b\u0435 \u043f\u0435\u0440\u0435\u0445\u043e\u0434\u044b \u0438 \u043c\u0435\u0441\u0442\u0430 \u043e\u0441\u0442\u0430\u043d\u043e\u0432\u043e\u043a \u043c\u0430\u0440\u0448\u0440\u0443\u0442\u043d\u044b\u0445 \u0442\u0440\u0430\u043d\u0441\u043f\u043e\u0440\u0442\u043d\u044b\u0445 \u0441\u0440\u0435\u0434\u0441\u0442\u0432"),
                            new LessonRule(0xFEDE,
                                "15. \u0414\u0432\u0438\u0436\u0435\u043d\u0438\u0435 \u0447\u0435\u0440\u0435\u0437 \u0436\u0435\u043b\u0435\u0437\u043d\u043e\u0434\u043e\u0440\u043e\u0436\u043d\u044b\u0435 \u043f\u0443\u0442\u0438"),
                            new LessonRule(0xFEE4,
                                "16. \u0414\u0432\u0438\u0436\u0435\u043d\u0438\u0435 \u043f\u043e \u0430\u0432\u0442\u043e\u043c\u0430\u0433\u0438\u0441\u0442\u0440\u0430\u043b\u044f\u043c"),
                            new LessonRule(0xFEE8,
                                "17. \u0414\u0432\u0438\u0436\u0435\u043d\u0438\u0435 \u0432 \u0436\u0438\u043b\u044b\u0445 \u0437\u043e\u043d\u0430\u0445"),
                            new LessonRule(0xFEED,
                                "18. \u041f\u0440\u0438\u043e\u0440\u0438\u0442\u0435\u0442 \u043c\u0430\u0440\u0448\u0440\u0443\u0442\u043d\u044b\u0445 \u0442\u0440\u0430\u043d\u0441\u043f\u043e\u0440\u0442\u043d\u044b\u0445 \u0441\u0440\u0435\u0434\u0441\u0442\u0432"),
                            new LessonRule(0xFF18,
                                "24. \u0414\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c\u043d\u044b\u0435 \u0442\u0440\u0435\u0431\u043e\u0432\u0430\u043d\u0438\u044f \u043a \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u044e \u0432\u0435\u043b\u043e\u0441\u0438\u043f\u0435\u0434\u043e\u0432 \u0438 \u0432\u043e\u0434\u0438\u0442\u0435\u043b\u0435\u0439 \u043c\u043e\u043f\u0435\u0434\u043e\u0432"),
                            new LessonRule(0xFF19,
                                "25. \u0414\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c\u043d\u044b\u0435 \u0442\u0440\u0435\u0431\u043e\u0432\u0430\u043d\u0438\u044f \u043a \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u044e \u0433\u0443\u0436\u0435\u0432\u044b\u0445 \u043f\u043e\u0432\u043e\u0437\u043e\u043a, \u0430 \u0442\u0430\u043a\u0436\u0435 \u043a \u043f\u0440\u043e\u0433\u043e\u043d\u0443 \u0436\u0438\u0432\u043e\u0442\u043d\u044b\u0445"),
                            new LessonRule(0x11F64,
                                "26. \u041d\u043e\u0440\u043c\u044b \u0432\u0440\u0435\u043c\u0435\u043d\u0438 \u0443\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u0438\u044f \u0442\u0440\u0430\u043d\u0441\u043f\u043e\u0440\u0442\u043d\u044b\u043c \u0441\u0440\u0435\u0434\u0441\u0442\u0432\u043e\u043c \u0438 \u043e\u0442\u0434\u044b\u0445\u0430")
                        }),
                    ArraysKt.asList((Object[]) new Integer[] {
                        Integer.valueOf(6), Integer.valueOf(7), Integer.valueOf(16),
                        Integer.valueOf(19), Integer.valueOf(21), Integer.valueOf(22), Integer.valueOf(23)
                    })),
                new LessonInfo(7, "Урок 7", "Урок 7. Остановка и стоянка ТС",
                    ArraysKt.asList(
                        (Object[]) new LessonRule[] {
                            new LessonRule(0xFE92,
                                "7. \u041f\u0440\u0438\u043c\u0435\u043d\u0435\u043d\u0438\u0435 \u0430\u0432\u0430\u0440\u0438\u0439\u043d\u043e\u0439 \u0441\u0438\u0433\u043d\u0430\u043b\u0438\u0437\u0430\u0446\u0438\u0438 \u0438 \u0437\u043d\u0430\u043a\u0430 \u0430\u0432\u0430\u0440\u0438\u0439\u043d\u043e\u0439 \u043e\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0438"),
                            new LessonRule(0xFEBF,
                                "12. \u041e\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0430 \u0438 \u0441\u0442\u043e\u044f\u043d\u043a\u0430")
                        }),
                    ArraysKt.asList((Object[]) new Integer[] { Integer.valueOf(8), Integer.valueOf(26) })),
                new LessonInfo(8, "Урок 8",
                    "Урок 8. Регулирование дорожного движения",
                    ArraysKt.asList(
                        (Object[]) new LessonRule[] {
                            new LessonRule(0xFE6E,
                                "3. \u041f\u0440\u0438\u043c\u0435\u043d\u0435\u043d\u0438\u0435 \u0441\u043f\u0435\u0446\u0438\u0430\u043b\u044c\u043d\u044b\u0445 \u0441\u0438\u0433\u043d\u0430\u043b\u043e\u0432"),
                            new LessonRule(0xFE81,
                                "6. \u0421\u0438\u0433\u043d\u0430\u043b\u044b \u0441\u0432\u0435\u0442\u043e\u0444\u043e\u0440\u0430 \u0438 \u0440\u0435\u0433\u0443\u043b\u0438\u0440\u043e\u0432\u0449\u0438\u043a\u0430")
                        }),
                    ArraysKt.asList((Object[]) new Integer[] { Integer.valueOf(18), Integer.valueOf(4) })),
                new LessonInfo(9, "Урок 9", "Урок 9. Проезд перекрестков",
                    Utils.singletonListOf(new LessonRule(0xFEC8,
                        "13. \u041f\u0440\u043e\u0435\u0437\u0434 \u043f\u0435\u0440\u0435\u043a\u0440\u0435\u0441\u0442\u043a\u043e\u0432")),
                    Utils.singletonListOf(Integer.valueOf(9))),
                new LessonInfo(10,
                    "Урок 10",
                    "\u0423\u0440\u043e\u043a 10. \u0411\u0443\u043a\u0441\u0438\u0440\u043e\u0432\u043a\u0430 \u0422\u0421, \u043f\u0435\u0440\u0435\u0432\u043e\u0437\u043a\u0430 \u043b\u044e\u0434\u0435\u0439 \u0438 \u0433\u0440\u0443\u0437\u043e\u0432, \u0443\u0447\u0435\u0431\u043d\u0430\u044f \u0435\u0437\u0434\u0430 \u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u043d\u0438\u0435 \u0432\u043d\u0435\u0448\u043d\u0438\u043c\u0438 \u0441\u0432\u0435\u0442\u043e\u0432\u044b\u043c\u0438 \u0438 \u0437\u0432\u0443\u043a\u043e\u0432\u044b\u043c\u0438 \u0441\u0438\u0433\u043d\u0430\u043b\u0430\u043c\u0438",
                    ArraysKt.asList(
                        (Object[]) new LessonRule[] {
                            new LessonRule(0xFEF1,
                                "19. \u041f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u043d\u0438\u0435 \u0432\u043d\u0435\u0448\u043d\u0438\u043c\u0438 \u0441\u0432\u0435\u0442\u043e\u0432\u044b\u043c\u0438 \u043f\u0440\u0438\u0431\u043e\u0440\u0430\u043c\u0438 \u0438 \u0437\u0432\u0443\u043a\u043e\u0432\u044b\u043c\u0438 \u0441\u0438\u0433\u043d\u0430\u043b\u0430\u043c\u0438"),
                            new LessonRule(0xFEFC,
                                "20. \u0411\u0443\u043a\u0441\u0438\u0440\u043e\u0432\u043a\u0430 \u043c\u0435\u0445\u0430\u043d\u0438\u0447\u0435\u0441\u043a\u0438\u0445 \u0442\u0440\u0430\u043d\u0441\u043f\u043e\u0440\u0442\u043d\u044b\u0445 \u0441\u0440\u0435\u0434\u0441\u0442\u0432"),
                            new LessonRule(0xFF01,
                                "21. \u0423\u0447\u0435\u0431\u043d\u0430\u044f \u0435\u0437\u0434\u0430"),
                            new LessonRule(0xFF08,
                                "22. \u041f\u0435\u0440\u0435\u0432\u043e\u0437\u043a\u0430 \u043b\u044e\u0434\u0435\u0439"),
                            new LessonRule(0xFF12,
                                "23. \u041f\u0435\u0440\u0435\u0432\u043e\u0437\u043a\u0430 \u0433\u0440\u0443\u0437\u043e\u0432")
                        }),
                    ArraysKt.asList((Object[]) new Integer[] {
                        Integer.valueOf(10), Integer.valueOf(17), Integer.valueOf(24), Integer.valueOf(20)
                    })),
                new LessonInfo(11,
                    "Урок 11",
                    "Урок 11. Требования к оборудованию и техническому состоянию ТС",
                    ArraysKt.asList(
                        (Object[]) new LessonRule[] {
                            new LessonRule(0x692A, "\u041e\u0441\u043d\u043e\u0432\u043d\u044b\u0435 \u043f\u043e\u043b\u043e\u0436\u0435\u043d\u0438\u044f \u043f\u043e \u0434\u043e\u043f\u0443\u0441\u043a\u0443"),
                            new LessonRule(0xF61B, "\u041f\u0435\u0440\u0435\u0447\u0435\u043d\u044c \u043d\u0435\u0438\u0441\u043f\u0440\u0430\u0432\u043d\u043e\u0441\u0442\u0435\u0439 ")
                        }),
                    Utils.singletonListOf(Integer.valueOf(11))),
                new LessonInfo(12,
                    "Урок 12",
                    "Урок 12. Законодательство в сфере дорожного движения",
                    (List) EmptyList.INSTANCE, Utils.singletonListOf(Integer.valueOf(25))),
                new LessonInfo(13,
                    "Урок 13",
                    "Урок 13. Первая помощь при ДТП",
                    (List) EmptyList.INSTANCE, Utils.singletonListOf(Integer.valueOf(13))),
                new LessonInfo(14,
                    "Урок 14",
                    "Урок 14. Безопасность движения и техника управления ТС",
                    (List) EmptyList.INSTANCE, Utils.singletonListOf(Integer.valueOf(12)))
            });

        // Map each LessonInfo to Lesson by resolving theme IDs via AppDatabase
        ArrayList lessonList = new ArrayList(CollectionUtils.collectionSizeOrDefault(lessonInfos, 10));
        // Walks the table in order, so lessons come out numbered 1 to 14 in table order. Across
        // the table, each theme id from 1 to 26 is used exactly once.
        Iterator<LessonInfo> it = lessonInfos.iterator();
        while (it.hasNext()) {
            LessonInfo info = it.next();
            // Collects matched items in the order of info.themeIds, not the order the bank lists
            // them. For lesson 8, ids 18 then 4 yield theme 18 first when both are found.
            List resolvedThemes = new ArrayList();

            // An empty themeIds list would give a lesson with no themes. Every entry in this table
            // has at least one id.
            Iterator idIter = info.themeIds.iterator();
            while (idIter.hasNext()) {
                // Ids are unboxed through Number. A null element would throw a
                // NullPointerException here, abort the whole build and leave the cache empty.
                int themeId = ((Number) idIter.next()).intValue();
                // Find matching ParcelItem in AppDatabase
                LessonHolder holder = (LessonHolder) database.lessonHolder;
                // The bank number is read at build time, so the cached lessons reflect whichever
                // bank was selected on the first successful build.
                // bankSetting is the factory's MultiTask kind 24 (reads the user's chosen question bank).
                int currentBank = ((Number) ((kotlin.jvm.functions.Function0) database.bankSetting).invoke()).intValue();
                // The item list is rebuilt for every theme id, using the bank number read just
                // above. One full build therefore calls buildItems 26 times, once per id in the
                // table.
                List availableItems = ((QuestionBank) holder.provider.questionBank.get()).getDao().buildItems(currentBank);
                // Stays null when no item in the list carries this id.
                ParcelItem matchedItem = null;
                Iterator mit = availableItems.iterator();
                // Linear scan over the freshly built items. Its cost grows with the size of the
                // bank for each of the 26 ids.
                while (mit.hasNext()) {
                    ParcelItem candidate = (ParcelItem) mit.next();
                    // Matches on the item's index field only. If the bank lists the same index
                    // twice, only the first is used.
                    if (candidate.index == themeId) {
                        matchedItem = candidate;
                        // Leaving at the first hit keeps an earlier match from being overwritten
                        // by a later duplicate.
                        break;
                    }
                }
                // An unmatched id is skipped silently. For example, with ids {5, 15} and only 5
                // present in the bank, lesson 5 gets one theme and no error is raised.
                if (matchedItem != null) {
                    resolvedThemes.add(matchedItem);
                }
            }

            // Convert ParcelItems to LessonThemes
            ArrayList lessonThemes = new ArrayList(CollectionUtils.collectionSizeOrDefault(resolvedThemes, 10));
            // Converts each matched item into a LessonTheme carrying its index, name and offset
            // plus a three-state flag, keeping the order set above.
            Iterator petIt = resolvedThemes.iterator();
            while (petIt.hasNext()) {
                ParcelItem pet = (ParcelItem) petIt.next();
                // An item that is not enabled gives null; otherwise the flag copies visible. So
                // enabled=false gives null whatever visible holds, enabled=true with visible=true
                // gives TRUE, and enabled=true with visible=false gives FALSE.
                Boolean completed = pet.enabled ? Boolean.valueOf(pet.visible) : null;
                lessonThemes.add(new LessonTheme(pet.index, pet.name, pet.offset, completed));
            }

            // Theory rules pass through from the table unchanged. For lessons 12 to 14 this is the
            // shared Kotlin EmptyList instance, so those lessons carry no rules.
            Lesson lesson = new Lesson(info.number, info.title, info.name, info.theory, lessonThemes);
            // Adds every lesson, including one whose themes all failed to resolve, so a completed
            // build always yields fourteen lessons.
            lessonList.add(lesson);
        }

        // The cache is filled only after every lesson has been built, so a failure in the loops
        // above leaves it empty rather than half-filled. Clearing first means the field is
        // replaced, never appended to, and cannot hold two sets of lessons.
        lessons.clear();
        lessons.addAll(lessonList);
        // Returns the local list, not the field. Its contents match the cache after this call, but
        // later changes to one do not show in the other.
        return lessonList;
    }
}
