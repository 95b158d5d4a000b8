/*
 * Builds per-theme answer statistics for one tickets database id. loadStats takes the repository's
 * themes, drops the theme with id 29 and every theme that has a parent, then loads question
 * results through a DbQueryTask built from the id and 8. It indexes those results by question id.
 * It then tallies each remaining theme's question ids into right, wrong and unanswered counts and
 * returns them as SheetSlideCallback objects in theme order.
 */
package question.stats;

import database.DbCalls;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import jq.l_2;
import jq.u_2;

import app.db.result.DbQueryTask;

import app.question.db.QuestionResult;

import stats.SheetSlideCallback;

import ru.mibevia.pdd.db.main.MainDatabase;

import xq.j;

import themes2.Theme2;
import themes2.ThemeRepository;

public final class QuestionStatsLoader {
	public final ThemeRepository repository;
	public final MainDatabase database;
	
	public QuestionStatsLoader(ThemeRepository repository, MainDatabase database) {
		j.e(database, "mainDatabase");
		this.repository = repository;
		this.database = database;
	}
	
	
	/**
	 * Returns one entry per kept root theme in repository order; a theme with no question ids gets
	 * all counts at zero.
	 */
	public final ArrayList loadStats(int ticketsDbId) {
		ArrayList themes = this.repository.getThemes(ticketsDbId);
		Object filtered = new ArrayList();
		Iterator itr = themes.iterator();
		
		// Drop the theme with id 29
		for(;;) {
			boolean b = itr.hasNext();
			if(b == false) {
				break;
			}
			Object item = itr.next();
			Theme2 t = (Theme2) item;
			
			boolean kept = t.id != 29;
			if(kept == false) {
				continue;
			}
			
			((ArrayList)filtered).add(item);
		}
		
		// Keep only top-level themes
		Iterator filteredItr = ((Iterable)filtered).iterator();
		ArrayList result = new ArrayList();
		for(;;) {
			boolean b = filteredItr.hasNext();
			if(b == false) {
				break;
			}
			
			Object item = filteredItr.next();
			Theme2 t = (Theme2) item;
			// A child of theme 29 is dropped here anyway because it has a parent.
			boolean isRoot = t.parentId == null;
			if(isRoot == false) {
				continue;
			}
			
			result.add(item);
		}
		
		// Map question id to whether it was answered correctly
		Object queryResult = DbCalls.perform(this.database.dictationQuestionDao().database, true, false, new DbQueryTask(ticketsDbId, 8));
		Iterable results = (Iterable) (List) queryResult;
      	int size = u_2.T(l_2.b0(results, 10));
      	// The capacity derived from the result count is raised to at least 16.
      	size = (size < 16 ? 16 : size);
      	
		LinkedHashMap map = new LinkedHashMap(size);
		
		itr = results.iterator();
		while(true) {
			boolean b = itr.hasNext();
			if(b == false) {
				break;
			}
			
			Object entry = itr.next();
			QuestionResult qr = (QuestionResult) entry;
			Object key = qr.questionId;
			Object value = qr.correct;
			// A later row with the same question id replaces the earlier one, so the last row for
			// each question wins.
			map.put(key, value);
		}
		
		// Count right, wrong and unanswered questions per theme
		Iterable<Theme2> iterable2 = (Iterable<Theme2>) result;
		ArrayList result2 = new ArrayList(l_2.b0(iterable2, 10));
		java.util.Iterator<Theme2> it2 = iterable2.iterator();
		for(;;) {
			boolean hasMore = it2.hasNext();
			if(hasMore == false) {
				break;
			}
			
			Theme2 theme = (Theme2) it2.next();
			List<Long> questionIds = theme.questionIds;
			int unansweredCount = 0;
			int rightCount = 0;
            int wrongCount = 0;
			
            itr = questionIds.iterator();
            for(;;) {
            	boolean hasMoreIds = itr.hasNext();
            	if(hasMoreIds == false) {
            		break;
            	}
            	
            	Number id = (Number) itr.next();
            	// Ids are looked up as boxed Long values; a missing entry and a null correct value
            	// both fall through to unanswered.
            	Boolean correct = (Boolean) map.get(id.longValue());
            	if(correct != null) {
            		// Exactly one counter grows per answered id, e.g. results true, false, true
            		// give right 2 and wrong 1.
            		rightCount += correct.booleanValue() == true ? 1 : 0;
            		wrongCount += correct.booleanValue() == false ? 1 : 0;
            		continue;
            	}
            	
            	++unansweredCount;
            }
            
            // The three counts always sum to the theme's number of question ids, duplicates
            // included.
            SheetSlideCallback slide = new SheetSlideCallback(theme.name, rightCount, wrongCount, unansweredCount);
            result2.add(slide);
		}
        
		return result2;
	}
}
