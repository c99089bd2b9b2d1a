/*
 * Plain holder with ids for the record, its item and its vip level, a keep_type string with an int
 * keep_value, an is_team flag and a limit_number. Each has a setter that does no checking and a
 * getter.
 */
package com.privolix.jct.date.jsonentity;

public class VipEntity {
    private int id;

    private int item_id;

    private int vip_level_id;

    /**
     * keep_type and keep_value are stored independently, and nothing here checks that they agree.
     */
    private String keep_type;

    private int keep_value;

    /**
     * The boolean accessor is named getIs_team, not isIs_team, and it returns false when never
     * set.
     */
    private boolean is_team;

    private int limit_number;


    public void setId(int id){
        this.id = id;
    }
    public int getId(){
        return this.id;
    }
    public void setItem_id(int item_id){
        this.item_id = item_id;
    }
    public int getItem_id(){
        return this.item_id;
    }
    public void setVip_level_id(int vip_level_id){
        this.vip_level_id = vip_level_id;
    }
    public int getVip_level_id(){
        return this.vip_level_id;
    }
    public void setKeep_type(String keep_type){
        this.keep_type = keep_type;
    }
    public String getKeep_type(){
        return this.keep_type;
    }
    public void setKeep_value(int keep_value){
        this.keep_value = keep_value;
    }
    public int getKeep_value(){
        return this.keep_value;
    }
    public void setIs_team(boolean is_team){
        this.is_team = is_team;
    }
    public boolean getIs_team(){
        return this.is_team;
    }
    public void setLimit_number(int limit_number){
        this.limit_number = limit_number;
    }
    public int getLimit_number(){
        return this.limit_number;
    }
}
