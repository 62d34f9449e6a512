// Stand-in for the gzuliyujiang picker's date-time listener
// (com.github.gzuliyujiang.wheelpicker.contract.OnDatimeSelectedListener); month is 1-12.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatimeSelectedListener {
    void onDatimeSelected(int year, int month, int day, int hour, int minute, int second);
}
