/*
 * Holds int IDs for three XML resources, 2131886080 to 2131886082.
 */
package com.tortatia.ainovelwexpert;

public final class R$xml {
    public static int backup_rules = 2131886080;
    public static int data_extraction_rules = 2131886081;
    public static int filepaths = 2131886082;

    private R$xml() {
    }
}
