/*
 * Holds extra customer counters as strings; in the sample only job_num has a value and the rest
 * are empty.
 */
package com.privolix.jct.date.jsonentity;

public class CustomerTramMetasEntity {

    /**
     * job_num : 12
     * primary_num :
     * recommender_num :
     * second_num :
     */

    public String job_num;
    /**
     * Empty in the sample, and Integer.parseInt throws NumberFormatException on an empty string,
     * so check for empty or null before converting.
     */
    public String primary_num;
    public String recommender_num;
    public String second_num;

    public String getJob_num() {
        return job_num;
    }

    public void setJob_num(String job_num) {
        this.job_num = job_num;
    }

    public String getPrimary_num() {
        return primary_num;
    }

    public void setPrimary_num(String primary_num) {
        this.primary_num = primary_num;
    }

    public String getRecommender_num() {
        return recommender_num;
    }

    public void setRecommender_num(String recommender_num) {
        this.recommender_num = recommender_num;
    }

    public String getSecond_num() {
        return second_num;
    }

    public void setSecond_num(String second_num) {
        this.second_num = second_num;
    }
}
