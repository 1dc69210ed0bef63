/*
 * Accumulates how often one packed color was seen and the summed distance values reported for it,
 * then ranks it by a score combining both.
 */
package net.kc.growores.dynamic;

public class DetectedColor {
    private final int color;

    private int occurrences;
    private double totalDistance;

    public DetectedColor(int color){
        this.color = color;
    }

    public void add(double distance){
        occurrences++;
        totalDistance += distance;
    }

    public int getColor(){
        return color;
    }

    public int getOccurrences(){
        return occurrences;
    }

    public double getAverageDistance(){
        // Zero occurrences yields 0 instead of dividing by zero.
        if(occurrences == 0) return 0;
        return totalDistance / occurrences;
    }

    // log-scaled frequency × average distance
    public double getScore(){
        // Adding 1 keeps the logarithm defined at zero and positive from one hit on: 3 hits
        // totalling 30.0 give ln 4 ≈ 1.386 times an average of 10.0, about 13.9.
        double freq = Math.log(occurrences + 1);
        double dist = getAverageDistance();
        return freq * dist;
    }
}
