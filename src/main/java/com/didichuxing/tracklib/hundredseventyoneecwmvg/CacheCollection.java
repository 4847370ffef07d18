/*
 * Keeps a bounded buffer of timestamped items in a concurrent queue, in insertion order. add
 * checks each item against latest, the last accepted item, by a minimum interval and optionally by
 * an exact-timestamp duplicate check. It then appends the item and trims the queue to maxSize.
 * Readers can copy the queue, drain it, or select items by time window or by count from the tail,
 * and isExpired judges age by the head item.
 */
package com.didichuxing.tracklib.hundredseventyoneecwmvg;

import com.didichuxing.tracklib.util.QueueUtils;
import com.didichuxing.tracklib.util.TrackerLog;
import com.didichuxing.tracklib.model.TimedItem;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 缓存集合。
 */

public class CacheCollection<T extends TimedItem> {

    private static final String TAG = "CacheCollection";
    private Queue<T> queue;
    private T latest;
    private long maxSize;//最大数据量
    /**
     * A value of 0 or less, including the default 0, turns the interval check off.
     */
    private long minIntervalMillis;//最小时间间隔
    /**
     * When true, an item with the same timestamp as latest is still accepted.
     */
    private boolean allowAll ;

    /**
     * Sets allowAll to true, so duplicate timestamps are not filtered.
     */
    public CacheCollection(long capacity) {
        this(capacity,true);
    }

    public CacheCollection(long capacity, boolean allowAll) {
        this.queue = new ConcurrentLinkedQueue<>();
        this.minIntervalMillis = 0L;
        this.maxSize = capacity;
        this.allowAll = allowAll;
    }

    public void add(T item) {
        if (item != null ){
            // Both checks compare against latest, which clear and drain do not reset, so filtering
            // carries over after the queue is emptied.
            if (isIntervalOk(item) && isDistinct(item)){
                this.queue.add(item);
                // The queue goes to QueueUtils.trim with maxSize right after each insert, so a
                // lowered maxSize only takes effect on the next add.
                QueueUtils.trim(this.queue, this.maxSize);
                this.latest = item;
            }
        }
    }

    private boolean isDistinct(T item) {
        // With allowAll false, an item whose timestamp equals latest's is rejected, and any other
        // timestamp passes.
        return allowAll || latest == null || item.getTimeStamp() != latest.getTimeStamp();
    }

    private boolean isIntervalOk(T item) {
        // Only a gap strictly between 0 and minIntervalMillis rejects. With 1000 and latest at
        // 5000, an item at 5400 is dropped, while 6000, 5000 (gap 0) and 4000 (negative gap) all
        // pass.
        if (minIntervalMillis > 0 && latest != null ){
            long interval = item.getTimeStamp() - latest.getTimeStamp() ;
            if (interval > 0 && interval < minIntervalMillis){
                return false;
            }
        }
        return true;
    }

    public void setAllowAll(boolean allowAll) {
        this.allowAll = allowAll;
    }

    public List<T> getAll() {
        // Returns a copy, so changing the list does not touch the queue.
        return new ArrayList<>(this.queue);
    }

    public List<T> drain() {
        List<T> list = new LinkedList<>();

        T item;
        // Polls until the queue reports empty, so items added concurrently during the loop may
        // also be taken.
        while((item = this.queue.poll()) != null) {
            list.add(item);
        }

        return list;
    }

    public void clear() {
        this.queue.clear();
    }

    public long getMaxSize() {
        return this.maxSize;
    }

    public void setMaxSize(long maxSize) {
        this.maxSize = maxSize;
    }

    public boolean isEmpty() {
        return this.queue.isEmpty();
    }

    public int size() {
        return this.queue.size();
    }

    public T peek(){
        return this.queue.peek();
    }

    public void setMinIntervalMillis(long minIntervalMillis) {
        this.minIntervalMillis = minIntervalMillis;
    }

    public T getLatest() {
        return latest;
    }

    /**
     * Judges by the head item, the oldest still queued, and an empty queue never counts as
     * expired. With durationMillis 60000 and a head stamped 60000 ms ago, the result is true.
     */
    public boolean isExpired(long durationMillis) {
        boolean ret = false ;
        T item = this.peek();
        if (item != null ){
            ret = System.currentTimeMillis() - item.getTimeStamp()  >= durationMillis ;
        }
        return ret ;
    }

    public List<T> getBetween(long startMillis ,long endMillis) {
        TrackerLog.i("["+TAG +"] startMillis: " + startMillis + " endMillis: " + endMillis + " size: " + queue.size());
        List<T> itemList = new LinkedList<>();
        // Both bounds must be positive and endMillis must be after startMillis, otherwise the list
        // is empty. The window is half-open, so an item stamped exactly endMillis is excluded.
        if (startMillis > 0L && endMillis > 0L && endMillis > startMillis) {
            for (T item : this.queue) {
                if (item.getTimeStamp() >= startMillis && item.getTimeStamp() < endMillis) {
                    itemList.add(item);
                }
            }
        }
        return itemList ;
    }

    public List<T> getLast(int lastCount) {
        // A negative lastCount makes this ArrayList constructor throw IllegalArgumentException.
        List<T> itemList = new ArrayList<>( lastCount);
        int index = 0 ;
        // Skips the first size minus lastCount items: with 5 queued and lastCount 2, start is 3,
        // so items 4 and 5 are kept; a lastCount larger than the size yields every item.
        int start = queue.size()-lastCount ;
        if (start < 0 ){
            start = 0 ;
        }
        for (T item : queue) {
            index ++ ;
            if (index > start){
                 itemList.add(item);
            }
        }
        return itemList ;
    }

    public long getMinIntervalMillis() {
        return minIntervalMillis;
    }
}
