package com.welvodex.anp3.data.model.collections.response;

import androidx.annotation.Keep;

@Keep
public class CashRemittanceSummaryResponse{

	/**
	 * The totals are boxed Doubles and stay null when not set. Unboxing one into a double throws
	 * NullPointerException.
	 */
	private Double totalCard;

	private Double totalCash;

	private Double totalOthers;

	private Double totalPendingCash;

	private Double totalRemittedCash;

	private Double totalUnRemittedCash;

	/**
	 * The volumes are ints, so an unset count reads 0 and cannot be told apart from a real zero.
	 */
	private int volumeCard;

	private int volumeCash;

	private int volumeOthers;

	/**
	 * Returns the Total Card Payment
	 *
	 * @return The Total Card Payment
	 */
	public Double getTotalCard() {
		return totalCard;
	}

	/**
	 * Returns the Total Cash Payment
	 *
	 * @return The Total Cash Payment
	 */
	public Double getTotalCash() {
		return totalCash;
	}

	/**
	 * Returns the Total Others Payment
	 *
	 * @return The Total Others Payment
	 */
	public Double getTotalOthers() {
		return totalOthers;
	}

	/**
	 * Returns the Total Pending Cash
	 *
	 * @return The Total Pending Cash
	 */
	public Double getTotalPendingCash() {
		return totalPendingCash;
	}

	/**
	 * Returns the Total Remitted Cash
	 *
	 * @return The Total Remitted Cash
	 */
	public Double getTotalRemittedCash() {
		return totalRemittedCash;
	}

	/**
	 * Returns the Total Unremitted Cash
	 *
	 * @return The Total Unremitted Cash
	 */
	public Double getTotalUnRemittedCash() {
		return totalUnRemittedCash;
	}

	/**
	 * Returns the Volume Card
	 *
	 * @return The Volume Card
	 */
	public int getVolumeCard() {
		return volumeCard;
	}

	/**
	 * Returns the Volume Cash
	 *
	 * @return The Volume Cash
	 */
	public int getVolumeCash() {
		return volumeCash;
	}

	/**
	 * Returns the Volume Others
	 *
	 * @return The Volume Others
	 */
	public int getVolumeOthers() {
		return volumeOthers;
	}

	/**
	 * Accepts null, which getTotalCard then returns unchanged.
	 */
	public void setTotalCard(Double totalCard) {
		this.totalCard = totalCard;
	}

	public void setTotalCash(Double totalCash) {
		this.totalCash = totalCash;
	}

	public void setTotalOthers(Double totalOthers) {
		this.totalOthers = totalOthers;
	}

	public void setTotalPendingCash(Double totalPendingCash) {
		this.totalPendingCash = totalPendingCash;
	}

	public void setTotalRemittedCash(Double totalRemittedCash) {
		this.totalRemittedCash = totalRemittedCash;
	}

	public void setTotalUnRemittedCash(Double totalUnRemittedCash) {
		this.totalUnRemittedCash = totalUnRemittedCash;
	}

	public void setVolumeCard(int volumeCard) {
		this.volumeCard = volumeCard;
	}

	public void setVolumeCash(int volumeCash) {
		this.volumeCash = volumeCash;
	}

	public void setVolumeOthers(int volumeOthers) {
		this.volumeOthers = volumeOthers;
	}
}
