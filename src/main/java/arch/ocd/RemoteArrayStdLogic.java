/*
 * StdLogic array that queues the indices it reads or writes and raises an external refresh event
 * so that another part can synchronise them. Reads queue an index with a null value; writes of
 * non-U values queue the index with the written value, and the two vectors stay parallel. A
 * consumer drains the queue with hasIndexToBeRefreshed, the getFirst methods and removeFirstIndex,
 * then stores fetched values with maj, which queues nothing. setSignauxDebug must run before any
 * queuing get, set or forceRefresh, because the event object is created there.
 */
package arch.ocd;

import java.util.Vector;

import lilas.base.ExceptionLilas;
import lilas.base.ModuleExternalEvent;
import lilas.base.Signal;
import lilas.base.SystemL;
import lilas.type.ArrayStdLogic;
import lilas.type.StdLogic;
import lilas.xml.DefSignal;

public class RemoteArrayStdLogic extends ArrayStdLogic {

    /**
     * With Integer.MAX_VALUE as the bound, the test excludes only that one index.
     */
    private static final int indexMaxToRefresh = Integer.MAX_VALUE;

    protected ModuleExternalEvent<Boolean> ma_refreshNeeded;

    private SystemL systemL;

    private Vector<Integer> lstIndexToBeRefreshed = new Vector<Integer>();
    private Vector<StdLogic> lstValToBeRewrited = new Vector<StdLogic>();

    private Signal<Boolean> refreshNeeded_signal;

    public RemoteArrayStdLogic(String constParam) throws NumberFormatException, ExceptionLilas {
        super(constParam);
    }

    public void setSignauxDebug(SystemL systemL, Signal<Boolean> refreshNeeded_signal) {
        this.systemL = systemL;
        ma_refreshNeeded = new ModuleExternalEvent<Boolean>(refreshNeeded_signal);
        this.refreshNeeded_signal = refreshNeeded_signal;
    }
    /**
     * While true, get and set queue nothing; forceRefresh sets it and never clears it.
     */
    private boolean refreshingStatus = false;

    public void setRefreshingStatus(boolean status) {
        refreshingStatus = status;
    }
    public static String[] attributsAutorisés = {"!name", "!type", "sensitive", "mode", "init", "prinetia"};

    public static void initSpecificParamDefSignal(DefSignal ds) throws ExceptionLilas {
        ArrayStdLogic.initSpecificParamDefSignal(ds);
    }

    @Override
    public StdLogic get(int index) {
        // An index already queued is not queued again, so repeated reads of it add a single entry.
        if (!refreshingStatus && !lstIndexToBeRefreshed.contains(index) && ((index < indexMaxToRefresh))) {
            lstIndexToBeRefreshed.add(index);
            lstValToBeRewrited.add(null);
            ma_refreshNeeded.setValueFromAWT(true);
        }
        return (StdLogic) super.get(index);
    }
    private Vector<Integer> lstIndexCheck = new Vector<Integer>();
    
    public void dumpCheck() {
        System.out.print("Dump Check index ["+lstIndexCheck.size()+"] :");
        for (int i = 0; i < lstIndexCheck.size(); i++) {
            System.out.print(" " + Integer.toHexString(lstIndexCheck.elementAt(i)));
        }
        System.out.println(" !");
    }
    long lastDate=0;
    public void removeCheckX(int index) {
        // Integer.valueOf selects remove(Object), which deletes the first matching entry rather
        // than the element at position index.
        lstIndexCheck.remove(Integer.valueOf(index));
        long date = systemL.getCurrentDate();
        System.out.println((date-lastDate)+" "+Integer.toHexString(index));
        lastDate=date;
    }
    
    @Override
    public void set(int index, StdLogic val) throws ExceptionLilas {
        // Refresh à chaque écriture
        if (!val.isAllBitsU()  && !refreshingStatus && (index < indexMaxToRefresh) ) { //on n'écrit que des valeurs qui ne sont pas U
                lstIndexCheck.add(index);
                lstIndexToBeRefreshed.add(index);
                lstValToBeRewrited.add(val);
                ma_refreshNeeded.setValueFromAWT(true);
        }
        super.set(index, val);
    }
    
    /**
     * Mise à jour du RemoteArrayStd sans déclencher de refreshNeeded
     * @param index
     * @param val
     * @throws ExceptionLilas 
     */
    public void maj(int index, StdLogic val) throws ExceptionLilas {
        // super.get and super.set bypass the overrides, so this update leaves the queue and the
        // event untouched. A new value with an empty comment keeps the old value's comment.
        StdLogic oldVal = (StdLogic)super.get(index);
        if (val.getCommentaire().length()==0 && oldVal.getCommentaire().length()!=0) {
            val.setCommentaire(oldVal.getCommentaire());
        }
        super.set(index, val);
    }

    public int getFirstIndexToBeRefreshed() {
        // Throws on an empty queue, so call hasIndexToBeRefreshed first.
        return lstIndexToBeRefreshed.elementAt(0);
    }

    public StdLogic getFirstValueToBeRewrited() {
        return lstValToBeRewrited.elementAt(0);
    }

    public void removeFirstIndex() {
        // Both heads are removed together so that each index stays aligned with its value.
        lstIndexToBeRefreshed.remove(0);
        lstValToBeRewrited.remove(0);
    }

    public boolean hasIndexToBeRefreshed() {
        if (lstIndexToBeRefreshed.size() != 0) {
            return true;
        } else {
            return false;
        }
    }

    public void dump() {
        System.out.print("Dump index :");
        for (int i = 0; i < lstIndexToBeRefreshed.size(); i++) {
            System.out.print(" " + Integer.toHexString(lstIndexToBeRefreshed.elementAt(i)));
        }
        System.out.println();
    }

    public void forceRefresh() {
        refreshingStatus = true;
        // Queues every index from 0 to getSize()-1 that is not yet queued, then raises the event
        // once more even if none was added.
        for (int i = 0; i < getSize(); i++) {
            if (!lstIndexToBeRefreshed.contains(i) && ((i < indexMaxToRefresh))) {
                lstIndexToBeRefreshed.add(i);
                lstValToBeRewrited.add(null);
                ma_refreshNeeded.setValueFromAWT(true);
            }
        }
        ma_refreshNeeded.setValueFromAWT(true);
    }
}
