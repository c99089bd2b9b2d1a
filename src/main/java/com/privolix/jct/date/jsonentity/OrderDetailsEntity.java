/*
 * Read-only order: id, order number, subject, creation time, status code, paid amount and its
 * OrderDetails lines.
 */
package com.privolix.jct.date.jsonentity;

import java.util.List;

/**
 * An order; status 1 unpaid, 2 paid, 3 shipped, 4 refunded, 5 cancelled, 8 done, 9 closed.
 */
public class OrderDetailsEntity {
    private int id;
    private String order_sn;
    private String subject;
    private String created_at;
    /**
     * An absent status reads 0; the codes 0, 6 and 7 are not among those listed for this class.
     */
    private int status;
    private float actual_amount;
    /**
     * Null when absent, so iterating it needs a null check first.
     */
    private List<OrderDetails> details;

    public int getId() {
        return id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getSubject() {
        return subject;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getStatus() {
        return status;
    }

    public float getActual_amount() {
        return actual_amount;
    }

    public List<OrderDetails> getDetails() {
        return details;
    }
}
