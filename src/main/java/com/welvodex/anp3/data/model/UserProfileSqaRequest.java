/*
 * Plain bean holding a user name, an entity code and three numbered question and answer pairs.
 * Values are stored exactly as given: nothing here checks that a question has an answer, that
 * answers are non-empty or that the three questions differ.
 */
package com.welvodex.anp3.data.model;

/**
 * The security questions and answers a user saves.
 */
public class UserProfileSqaRequest {
    private String username;
    /**
     * Questions and answers pair by number: answer1 answers question1, answer2 answers question2
     * and answer3 answers question3, so keep the numbers aligned when setting them.
     */
    private String question1;
    private String answer1;
    private String question2;
    private String answer2;
    private String question3;
    private String answer3;
    private String entityCode;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getQuestion1() {
        return question1;
    }

    public void setQuestion1(String question1) {
        this.question1 = question1;
    }

    public String getAnswer1() {
        return answer1;
    }

    public void setAnswer1(String answer1) {
        this.answer1 = answer1;
    }

    public String getQuestion2() {
        return question2;
    }

    public void setQuestion2(String question2) {
        this.question2 = question2;
    }

    public String getAnswer2() {
        return answer2;
    }

    public void setAnswer2(String answer2) {
        this.answer2 = answer2;
    }

    public String getQuestion3() {
        return question3;
    }

    public void setQuestion3(String question3) {
        this.question3 = question3;
    }

    public String getAnswer3() {
        return answer3;
    }

    public void setAnswer3(String answer3) {
        this.answer3 = answer3;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

}
