/*
 * Manual network check that discovers every module, starts a log on the group, and sweeps the
 * feedback frequency from 10 up to 1000 and back down. It then stops the log and exits.
 */
package us.galbevio.sdk.matlab;

import java.util.concurrent.TimeUnit;

import us.galbevio.sdk.lib.Concurrency;

public class NetworkTest {
	public static void main(String[] args) {
		
		HebiLookup.setLookupAddresses("*");
		HebiLookup.setLookupFrequency(5);
		Concurrency.sleepFor(2,TimeUnit.SECONDS);
		HebiLookup.setLookupFrequency(5);
		
		HebiGroup group = HebiLookup.newGroupFromFamily("*");
		System.out.println(group);
		
		double[] freq = new double[]{10, 50, 100, 200, 500, 1000, 500, 200, 100, 50, 10};
		
		System.out.println(group.startLog());
		Concurrency.sleepFor(1,TimeUnit.SECONDS);
		
		HebiLookup.setLookupFrequency(0);
		Concurrency.sleepFor(1,TimeUnit.SECONDS);
		
		for (int i=0; i<freq.length; i++) {
			System.out.println("Frequency = " + freq[i]);
			group.setFeedbackFrequency(freq[i]);
			// Each of the 11 rates is held for 20 seconds, so the sweep lasts about 220 seconds.
			Concurrency.sleepFor(20,TimeUnit.SECONDS);
		}
		
		System.out.println("Finished: " + group.stopLog("format", "raw"));
		
		group.delete();
		// The JVM is ended explicitly once the group has been deleted.
		System.exit(0);
		
	}
}
